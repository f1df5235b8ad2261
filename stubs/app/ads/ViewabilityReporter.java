// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ViewabilityReporter {
    public AdSource adSource;
    public Settings settings;
    public Tracker tracker;

    // Stand-in for the source of the ad being reported.
    public static class AdSource {
        public Object current() { return null; }
        public int type() { return 0; }
    }

    // Stand-in for the reporter's slot settings.
    public static class Settings {
        public String slotId;
    }

    // Stand-in for the tracker that receives the reports.
    public static class Tracker {
        public void report(String p0, String p1, boolean p2) {}
    }
}
