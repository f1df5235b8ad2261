// Stand-in for an SDK helper type (not rebuilt): only the members the first commit calls.
package text;

public class HtmlWrapper {
    public static String concat(String first, String second) {
        return first + second;
    }
}
