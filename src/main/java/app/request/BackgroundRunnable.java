/*
 * One Runnable class does two jobs, chosen by the constructor. Mode 0 runs signal collection for a
 * SignalCollector, and mode 1 passes a player's position, duration, volume and a boolean state to
 * a listener. The target is stored as Object and cast back in run according to mode, so mode and
 * target type must match. The two constructors always pair them correctly.
 */
package app.request;

import java.util.Objects;

import app.ads.InfoCollector;
import app.ads.PlayerStateReporter;

public final class BackgroundRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final boolean flag;

    public BackgroundRunnable(SignalCollector collector, boolean flag) {
        this.mode = 0;
        this.target = collector;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Any mode other than 0 takes the player path. The constructors only ever set mode to 0 or
        // 1.
        switch (this.mode) {
            case 0:
                SignalCollector collector = (SignalCollector) this.target;
                boolean enabled = this.flag;
                Objects.requireNonNull(collector);
                long startMillis = System.currentTimeMillis();
                try {
                    // Only NullPointerException is caught here. Any other exception from creating
                    // or collecting leaves run unhandled.
                    InfoCollector.create(collector.environment.context, SignalCollector.describe(collector.source), enabled, collector.options).collect();
                    return;
                } catch (NullPointerException e) {
                    // 2027 is the error code reported together with the elapsed time
                    collector.errorLogger.logError(2027, System.currentTimeMillis() - startMillis, e);
                    return;
                }
            default:
                PlayerStateReporter reporter = (PlayerStateReporter) this.target;
                boolean state = this.flag;
                reporter.listener.onPlayerState(reporter.player.getCurrentPosition(), reporter.player.getDuration(), reporter.player.getVolume(), state);
                return;
        }
    }

    public BackgroundRunnable(PlayerStateReporter reporter, boolean flag) {
        this.mode = 1;
        this.target = reporter;
        this.flag = flag;
    }
}
