// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class StringSizes {
    public static int capacity(String p0, int p1) { return 0; }
}
