// Stand-in for the ads SDK's volume listener entry (not rebuilt): the target that is told the new volume.
package listener;

public class VolumeListener {
    public VolumeTarget target;
}
