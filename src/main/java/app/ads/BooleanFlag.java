package app.ads;

public final class BooleanFlag<T> extends com.google.android.gms.internal.ads.d7_2 {

    public BooleanFlag(String key, T defaultValue, int source) {
        super(key, defaultValue, source);
    }

    /**
     * Always creates the flag with default true and source 1, whatever defaultValue is passed.
     */
    public static com.google.android.gms.internal.ads.d7_2 createBooleanFlag(String key, boolean defaultValue) {
        return new BooleanFlag<>(key, true, 1);
    }
}
