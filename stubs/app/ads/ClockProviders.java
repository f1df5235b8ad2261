// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ClockProviders {
    public ClockProviders() {}
    public static app.ads.ClockProvider SYSTEM_CLOCK;
}
