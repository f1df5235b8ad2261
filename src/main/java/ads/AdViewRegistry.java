/*
 * Static map keyed weakly by View, so an entry goes once its view is no longer strongly reachable.
 */
package ads;

import android.view.View;

import java.util.WeakHashMap;

@Deprecated
public final class AdViewRegistry {
    public static final WeakHashMap<View, AdViewRegistry> registry = new WeakHashMap<>();
}
