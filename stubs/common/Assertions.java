// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package common;

public class Assertions {
    public static void checkState(boolean p0) {}
}
