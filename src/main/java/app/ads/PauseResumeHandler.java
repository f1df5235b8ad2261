/*
 * Reads the "action" entry of the map and pauses or resumes the control passed in; any other
 * value, or no value, does nothing.
 */
package app.ads;

import java.util.Map;

import media.PlaybackControl;

public final class PauseResumeHandler implements ActionHandler {
    @Override // app.ads.ActionHandler
    public final void handleAction(Object obj, Map map) {
        PlaybackControl control = (com.google.android.gms.internal.ads.o0_2) obj;
        String str = (String) map.get("action");
        if ("pause".equals(str)) {
            control.pause();
        } else if ("resume".equals(str)) {
            control.resume();
        }
    }
}
