/*
 * Collects a context, a label and a zzyx settings value alongside a fixed module, then build
 * checks that each of the three was set and passes all four to a new AdComponent.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.zzyx;

import di.BuilderChecks;

public final class AdComponentBuilder {
    public final AdComponentModule component;
    public Context context;
    public String label;
    public zzyx settings;

    /**
     * Both branches store the same module, so the value of i does not change what component holds.
     */
    public AdComponentBuilder(AdComponentModule adComponentModule, int i) {
        if (i != 1) {
            this.component = adComponentModule;
            return;
        }
        this.component = adComponentModule;
    }

    /**
     * Assign context, label and settings directly before calling this; requireSet checks them in
     * that order.
     */
    public AdComponent build() {
        BuilderChecks.requireSet(this.context, Context.class);
        BuilderChecks.requireSet(this.label, String.class);
        BuilderChecks.requireSet(this.settings, zzyx.class);
        return new AdComponent(this.component, this.context, this.label, this.settings);
    }
}
