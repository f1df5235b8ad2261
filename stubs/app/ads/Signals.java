// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Signals {
    public static Object collector;
    public static Object errors;
}
