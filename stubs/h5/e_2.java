// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package h5;

public class e_2 {
    public <R> R b(android.content.Context p0) { return null; }
    public <R> R a(android.content.Context p0) { return null; }
}
