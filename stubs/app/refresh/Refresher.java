// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.refresh;

public class Refresher {
    public static <R> R loadMore() { return null; }
}
