// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package v4;

public class IndexedProvider {
    public IndexedProvider() {}
    public IndexedProvider(int p0) {}
}
