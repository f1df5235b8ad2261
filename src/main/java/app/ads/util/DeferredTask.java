/*
 * Abstract task: each instance builds one Runnable from itself when constructed. submit passes
 * that same runnable to the shared ExecutorHolder executor and returns the resulting future;
 * subclasses supply execute.
 */
package app.ads.util;

import com.google.android.gms.internal.ads.h5_2;

import app.ads.ExecutorHolder;
import app.ads.TaskExecutor;
import app.ads.TaskFuture;
import app.task3.TaskRunnable2;

public abstract class DeferredTask {
  public final Runnable task = new TaskRunnable2(this);

  public abstract void execute();

	public final TaskFuture<?> submit() {
		TaskExecutor executor = ExecutorHolder.instance;
		Runnable task = this.task;

		// The cast requires ExecutorHolder.instance to be an h5_2, otherwise ClassCastException.
		return ((h5_2) executor).a(task);
  }
}
