/*
 * Appends four strings to the caller's StringBuilder in argument order.
 */
package app.util;

public final class  StringAppender {
    public static void appendAll(
            StringBuilder buf, String first, String second, String third, String fourth) {
        buf.append(first);
        buf.append(second);
        buf.append(third);
        buf.append(fourth);
    }
}
