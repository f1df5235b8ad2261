// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package registry;

public class VolumeHolder extends RuntimeException {
    public Object volume;
}
