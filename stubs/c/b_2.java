// Stand-in for an obfuscated string-builder helper that the in-tree v4.a_2 formatter names.
package c;

/**
 * Starts a builder with the given text.
 */
public class b_2 {

    public static StringBuilder a(String text) {
        return new StringBuilder(text);
    }
}
