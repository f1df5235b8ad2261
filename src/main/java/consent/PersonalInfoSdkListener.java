/*
 * Runs when SDK initialization finishes. It reads the device's advertising info and computes
 * canCollectPersonalInformation with PersonalInfoManager.e, from the manager's state and the
 * do-not-track flag. It then either calls manager.d() or runs and clears the pending listener in
 * manager.h. An app-open conversion event is reported in both cases.
 */
package consent;

import com.mopub.common.ClientMetadata;
import com.mopub.common.SdkInitializationListener;
import com.mopub.common.logging.MoPubLog;
import com.mopub.common.privacy.AdvertisingId;
import com.mopub.common.privacy.PersonalInfoManager;
import com.mopub.mobileads.MoPubConversionTracker;

public class PersonalInfoSdkListener implements SdkInitializationListener {
    public final PersonalInfoManager manager;

    public PersonalInfoSdkListener(final PersonalInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationFinished() {
        MoPubLog.log(MoPubLog.ConsentLogEvent.CUSTOM, "MoPubIdentifier initialized.");

        final ClientMetadata clientMetadata = ClientMetadata.getInstance(manager.a);
        final AdvertisingId advertisingId =
                clientMetadata.getMoPubIdentifier().getAdvertisingInfo();
        final boolean isGdprRegion =
                manager.l;
        // The third argument is fixed at false; the do-not-track flag comes from the advertising
        // info read above.
        final boolean canCollectPersonalInformation =
                PersonalInfoManager.e(isGdprRegion,
                        manager.gdprApplies(),
                        false,
                        manager.j,
                        manager.i,
                        manager.c_4.h,
                        advertisingId.isDoNotTrack());

        if (canCollectPersonalInformation) {
            manager.d();
        } else if (manager.h != null) {
            manager.h.onInitializationFinished();
            // Cleared after the call, so this listener is run at most once through this path.
            manager.h = null;
        }

        // Immediately send conversion (app_open) event.
        final MoPubConversionTracker tracker = new MoPubConversionTracker(manager.a);
        tracker.reportAppOpen(true);
    }
}
