// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.text;

public class TextBuilder {
    public static <R> R build(StringBuilder p0, String p1, String p2, String p3, String p4) { return null; }
}
