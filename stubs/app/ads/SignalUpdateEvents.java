// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalUpdateEvents {
    public SignalUpdateEvents() {}
    public SignalUpdateEvents(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {}
}
