// Stand-in for the ads SDK's volume model (not rebuilt): what receives the new music-stream volume.
package volume;

public interface VolumeRegistry {
}
