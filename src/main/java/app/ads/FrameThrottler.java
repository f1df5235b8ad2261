/*
 * Limits how often a SurfaceTexture frame callback is posted, using the texture's own timestamps
 * and a minimum interval taken from a flag.
 */
package app.ads;

import android.annotation.TargetApi;
import android.graphics.SurfaceTexture;

import app.task3.TaskRunnable2;

import java.util.concurrent.TimeUnit;

@TargetApi(14)
public final class FrameThrottler {

    /**
     * The flag gives milliseconds and is read once per instance. For example, 33 ms becomes
     * 33,000,000 ns.
     */
    public final long minIntervalNanos = TimeUnit.MILLISECONDS.toNanos(ClientContext.current.flags.get(Flags.frameIntervalMs));
    public long lastTimestamp;
    public boolean firstFrame = true;

    /**
     * Posts the frame callback unless the previous frame was dispatched less than the minimum interval ago.
     */
    public final void dispatchFrame(SurfaceTexture surfaceTexture, com.google.android.gms.internal.ads.k0_2 k0_2) {
        // With a null callback the method returns before reading the timestamp, so the throttle
        // state is left unchanged.
        if (k0_2 == null) return;
        long timestamp = surfaceTexture.getTimestamp();
        // The first frame always passes. After that, the timestamp only moves forward on a post.
        // With a 33 ms interval and the last post at 100 ms, a frame at 120 ms is dropped and one
        // at 140 ms is posted. Because the gap is taken as an absolute value, a jump backwards of
        // at least the interval also passes.
        if (firstFrame || Math.abs(timestamp - lastTimestamp) >= minIntervalNanos) {
            firstFrame = false;
            lastTimestamp = timestamp;
            com.google.android.gms.ads.internal.util.g_2.i.post(new TaskRunnable2(k0_2));
        }
    }
}
