// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class StateHolder {
    public StateHolder() {}
    public Gate gate;

    // Stand-in for the gate whose state is persisted.
    public static class Gate {
        public app.ads.AdFuture getState() { return null; }
    }
}
