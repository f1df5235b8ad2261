package app.ads;

public final class BooleanFlag<T> extends com.google.android.gms.internal.ads.d7_2 {

    public BooleanFlag(String key, T defaultValue, int source) {
        super(key, defaultValue, source);
    }

    /**
     * Creates the flag with the given default and source 1.
     */
    public static com.google.android.gms.internal.ads.d7_2 createBooleanFlag(String key, boolean defaultValue) {
        return new BooleanFlag<>(key, defaultValue, 1);
    }
}
