// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InfoCollector {
    public static InfoCollector create(android.content.Context context, Object description, boolean enabled, Object options) {
        return new InfoCollector();
    }

    /** Collects the device signals (nothing in this stand-in). */
    public void collect() {
    }
}
