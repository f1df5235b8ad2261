/*
 * Callable that yields Boolean true only when the external storage state equals "mounted".
 */
package app.ads;

import android.os.Environment;

import java.util.concurrent.Callable;

public final class ExternalStorageMountedCheck implements Callable {
    @Override
    public final Object call() {
        return "mounted".equals(Environment.getExternalStorageState());
    }
}
