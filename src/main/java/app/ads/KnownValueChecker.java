package app.ads;

// Accepts values that map to a known entry.
public final class KnownValueChecker implements ValueVerifier {
    public static final ValueVerifier INSTANCE = new KnownValueChecker();

    @Override
    public final boolean isValid(int i) {
        return com.google.android.gms.internal.ads.u7_2.b(i) != null;
    }
}
