/*
 * Takes the default display's refresh rate and derives a frame interval and a jank threshold from
 * it. When there is no default display, the rate stays -1, the sampler is null and both derived
 * values are -1.
 */
package app.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.WindowManager;

@TargetApi(16)
public final class FrameTimingTracker {
    public long frameStartNs;
    public long frameEndNs;
    public long accumulatedNs;
    public boolean isDropping;
    public long lastOffsetNs;
    public long lastFrameNs;
    public long totalJankNs;
    public final boolean hasRefreshRate;
    public final VsyncSampler sampler;
    public final long frameIntervalNs;
    public final long jankThresholdNs;

    public FrameTimingTracker(Context context) {
        double d = -1.0d;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        if (windowManager.getDefaultDisplay() != null) {
            d = windowManager.getDefaultDisplay().getRefreshRate();
        }
        boolean z;
        if (d != -1.0d) {
            z = true;
        } else {
            z = false;
        }
        this.hasRefreshRate = z;
        if (this.hasRefreshRate) {
            this.sampler = VsyncSampler.instance;
            // At 60 Hz the interval is 1e9 / 60 = 16,666,666 ns. The threshold is 80 percent of
            // that: 16,666,666 * 80 / 100 = 13,333,332 ns.
            this.frameIntervalNs = (long) (1.0E9d / d);
            this.jankThresholdNs = (this.frameIntervalNs * 80) / 100;
            return;
        }
        this.sampler = null;
        this.jankThresholdNs = -1;
        this.frameIntervalNs = -1;
    }

    public final boolean isFrameJanky(long j, long j2) {
        // True when the time j2 has moved since lastOffsetNs differs by more than 20,000,000 ns,
        // in either direction, from the time j has moved since lastFrameNs. For example, j up by
        // 16,000,000 and j2 up by 40,000,000 gives 24,000,000, so the result is true.
        if (Math.abs((j2 - this.lastOffsetNs) - (j - this.lastFrameNs)) > 20000000) {
            return true;
        }
        return false;
    }
}
