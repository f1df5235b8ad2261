// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package util;

public class SimpleMap<T> {
    public SimpleMap() {}
}
