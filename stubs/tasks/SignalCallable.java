// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package tasks;

public class SignalCallable {
    public SignalCallable() {}
    public SignalCallable(Object p0) {}
    public SignalCallable(Object p0, markers.ConfigMarker p1) {}
    public SignalCallable(Object p0, markers.NameMarker p1) {}
}
