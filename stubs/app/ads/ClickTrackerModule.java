// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface ClickTrackerModule {
    app.ads.ClickTrackerModule.Tracker tracker = null;
    public static class Tracker {
        public Tracker() {}
    }
}
