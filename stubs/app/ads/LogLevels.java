// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class LogLevels {
    public static final LogLevel VERBOSE = new LogLevel();
    public static final LogLevel STANDARD = new LogLevel();
    public static final LogLevel DEFAULT = new LogLevel();
}
