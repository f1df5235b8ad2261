/*
 * Wraps an AdInfo, passed through b7_2.c, in a one-element immutable list. INSTANCE is the shared
 * instance.
 */
package app.ads;

import java.util.Collections;

import com.google.android.gms.internal.ads.b4_2;
import com.google.android.gms.internal.ads.b7_2;

public final class ListWrappingFunction implements b4_2 {
    public static final b4_2 INSTANCE = new ListWrappingFunction();

    @Override
    public final Object apply(Object obj) {
        return Collections.singletonList(b7_2.c((AdInfo) obj));
    }
}
