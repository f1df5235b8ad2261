// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package util;

public interface Memoable {
    Memoable copy();
}
