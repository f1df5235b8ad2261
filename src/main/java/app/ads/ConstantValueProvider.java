/*
 * Returns a fixed value chosen by the mode given at construction: an ad format enum constant, the
 * string native, or a bundle of three signal-update events.
 */
package app.ads;

public final class ConstantValueProvider implements ValueProvider {
    public final int mode;

    public ConstantValueProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return com.google.android.gms.internal.ads.q7_2.APP_OPEN;
            case 1:
                return "native";
            case 2:
                // Mode 2 builds a new SignalUpdateEvents on each call, holding the will-update,
                // did-update and failed-to-update events in that order.
                return new SignalUpdateEvents(com.google.android.gms.internal.ads.p7_2.REQUEST_WILL_UPDATE_SIGNALS,
                        com.google.android.gms.internal.ads.p7_2.REQUEST_DID_UPDATE_SIGNALS,
                        com.google.android.gms.internal.ads.p7_2.REQUEST_FAILED_TO_UPDATE_SIGNALS);
            // Any mode outside 0 to 2 returns a new DefaultEntry on each call.
            default:
                return new DefaultEntry();
        }
    }
}
