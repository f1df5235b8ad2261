/*
 * Runnable that, when run, logs a consent-dialog load success and then tells the listener that the
 * dialog has loaded. The controller passed to the constructor is not kept.
 */
package consent;

import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.ConsentDialogController;
import com.mopub.common.privacy.ConsentDialogListener;

public class ConsentDialogLoader implements Runnable {
    public final ConsentDialogListener listener;

    public ConsentDialogLoader(ConsentDialogController ignored,
            final ConsentDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        MoPubLog.log(MoPubLog.ConsentLogEvent.LOAD_SUCCESS);
        listener.onConsentDialogLoaded();
    }
}
