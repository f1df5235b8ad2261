// Stand-in for the ads SDK's volume holder (not rebuilt): the last volume and the registry of its listeners.
package registry;

public class VolumeHolder implements volume.VolumeRegistry {
    public float volume;
    public ListenerRegistry registry;
}
