// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package common;

public class NullValues {
    public static Object NONE;
}
