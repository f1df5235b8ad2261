/*
 * Stateless mapper shared through INSTANCE. It pairs the string tag with 0 in a TaggedValue,
 * passes that to b7_2.c and returns the resulting AdFuture.
 */
package app.ads;

public final class StringToFutureMapper implements com.google.android.gms.internal.ads.n5_2 {

    public static final com.google.android.gms.internal.ads.n5_2 INSTANCE = new StringToFutureMapper();

    @Override public final AdFuture h(Object o) {
        String adTag = (String) o;
        return com.google.android.gms.internal.ads.b7_2.c(new TaggedValue(adTag, 0));
    }
}
