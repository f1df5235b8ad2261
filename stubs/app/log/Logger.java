// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.log;

public class Logger {
    public String tag;
    public String format(String p0, Object[] p1) { return null; }
}
