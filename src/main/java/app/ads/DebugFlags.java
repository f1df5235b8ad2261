/*
 * Holds two boolean flags, keyed by string names, that both default to false.
 */
package app.ads;

import com.google.android.gms.internal.ads.d7_2;

public final class DebugFlags {
    public static final d7_2<Boolean> DEBUG_LOGGING_FLAG = d7_2.a("gads:debug_logging_feature:enable", false);
    public static final d7_2<Boolean> INTERCEPT_WEB_VIEW_FLAG = d7_2.a("gads:debug_logging_feature:intercept_web_view", false);
}
