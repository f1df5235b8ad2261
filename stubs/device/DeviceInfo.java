// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package device;

public class DeviceInfo {
    public DeviceInfo() {}
    public <R> R getInfo() { return null; }
}
