// Stand-in for an SDK helper type (not rebuilt): only the members the first commit calls.
package html;

import java.util.regex.Pattern;

/**
 * The anchors a script may be placed at. This stand-in places nothing: every insert answers false.
 */
public class HtmlPatterns {
    public static final Pattern HEAD_OPEN_TAG = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern HEAD_CLOSE_TAG = Pattern.compile("</head>", Pattern.CASE_INSENSITIVE);
    public static final Pattern BODY_OPEN_TAG = Pattern.compile("<body[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern BODY_CLOSE_TAG = Pattern.compile("</body>", Pattern.CASE_INSENSITIVE);
    public static final Pattern HTML_OPEN_TAG = Pattern.compile("<html[^>]*>", Pattern.CASE_INSENSITIVE);
    public static final Pattern HTML_CLOSE_TAG = Pattern.compile("</html>", Pattern.CASE_INSENSITIVE);
    public static final Pattern CONTENT_END = Pattern.compile("\\z");

    public static boolean insertAfterMatch(String html, StringBuilder output, Pattern pattern, String insert, int[][] skipRanges) {
        return false;
    }

    public static boolean insertBeforeMatch(String html, StringBuilder output, Pattern pattern, String insert, int[][] skipRanges) {
        return false;
    }
}
