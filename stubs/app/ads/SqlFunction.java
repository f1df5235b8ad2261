// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface SqlFunction {
    Object apply(Object p0);
}
