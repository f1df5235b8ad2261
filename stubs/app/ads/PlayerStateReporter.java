// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PlayerStateReporter {
    public Listener listener;
    public Player player;

    public interface Listener {
        void onPlayerState(long positionMillis, long durationMillis, float volume, boolean state);
    }

    public interface Player {
        long getCurrentPosition();

        long getDuration();

        float getVolume();
    }
}
