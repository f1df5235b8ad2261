// Stand-in for the ads SDK's session that takes a new volume (not rebuilt).
package listener;

public interface VolumeTarget {
    void setVolume(float volume);
}
