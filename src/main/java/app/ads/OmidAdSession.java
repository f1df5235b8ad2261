/*
 * Abstract measurement session whose factory builds an implementation only after the activation
 * flag is set; subclasses supply start, finish, view registration and friendly-obstruction
 * handling.
 */
package app.ads;

import android.view.View;

public abstract class OmidAdSession {
    public static OmidAdSession create(com.google.android.gms.internal.ads.f2_2 adSessionContext, AdLoaderBuilder adSessionConfiguration) {
        if (OmidActivation.instance.activated) {
            return new OmidAdSessionImpl(adSessionContext, adSessionConfiguration);
        }
        // Any call made before activation fails here instead of returning a session.
        throw new IllegalStateException("Method called before OM SDK activation");
    }

    public abstract void addFriendlyObstruction(View view, com.google.android.gms.internal.ads.v3_2 friendlyObstructionPurpose, String reason);

    public abstract void finish();

    @Deprecated
    public abstract void removeFriendlyObstruction(View view);

    public abstract void start();

    public abstract void registerAdView(View view);
}
