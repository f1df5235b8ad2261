// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package q9;

/**
 * Who owns a session's impression.
 */
public enum f_2 {
    NATIVE
}
