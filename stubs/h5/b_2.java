// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package h5;

public interface b_2 {
}
