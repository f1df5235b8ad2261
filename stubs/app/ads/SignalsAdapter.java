// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SignalsAdapter {
    public SignalsAdapter() {}
    // Stand-in for the remote adapter it holds.
    public static class Remote {
    }
}
