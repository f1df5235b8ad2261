// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package prefs;

public class OptOutPreferences {
    public OptOutPreferences() {}
    public <R> R setContentUrlOptedOut(boolean p0) { return null; }
    public <R> R setContentVerticalOptedOut(boolean p0) { return null; }
}
