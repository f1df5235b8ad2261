package app.datainput;

/**
 * Calls dismiss() again on the dialog of a ClearDataTask, after a one-second
 * delay.
 */
public class DelayedRunnable implements Runnable {

    public final DataInputFragment.ClearDataTask clearTask;

    public DelayedRunnable(DataInputFragment.ClearDataTask clearTask) {
        this.clearTask = clearTask;
    }

    @Override
    public void run() {

        // Reads the package-private dialog field of the task.
        clearTask.dialog.dismiss();

    }
}
