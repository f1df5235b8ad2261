/*
 * On a message with a "start" key, calls N0 with true on the ad view; on a "stop" key, calls it
 * with false. With both keys present, true comes first, then false.
 */
package app.ads;

import java.util.Map;

public final class PlaybackGmsgHandler implements GmsgHandler {

    @Override public final void onGmsg(Object o, Map map) {
        com.google.android.gms.internal.ads.o0_2 adView = (com.google.android.gms.internal.ads.o0_2)o;
        if (map.keySet().contains("start")) {
            adView.N0(true);
        }
        if (map.keySet().contains("stop")) {
            adView.N0(false);
        }
    }
}
