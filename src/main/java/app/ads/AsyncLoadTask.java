/*
 * Base for background tasks that produce a String. When the task finishes, it clears field i on
 * its owner and then calls the owner's i() method, and it does nothing if no owner is set.
 */
package app.ads;

import android.os.AsyncTask;

import app.dispatch.MultiPurposeHandler;

public abstract class AsyncLoadTask extends AsyncTask<Object, Void, String> {
    public final MultiPurposeHandler callback;
    public com.google.android.gms.internal.ads.f2_2 owner;

    @Override
    public void onPostExecute(String s) {
        com.google.android.gms.internal.ads.f2_2 f2_2 = this.owner;
        if (f2_2 != null) {
            f2_2.i = null;
            f2_2.i();
        }
    }

    public AsyncLoadTask(MultiPurposeHandler callback) {
        this.callback = callback;
    }
}
