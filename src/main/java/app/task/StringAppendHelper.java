/*
 * Appends str, a, str2 and b in order, so ("x=", 1, ",y=", 2) yields x=1,y=2.
 */
package app.task;

public final class StringAppendHelper {
  public static void appendAll( final StringBuilder builder, final String str, final int a,
      final String str2, final int b ) {
    builder.append(str);
    builder.append(a);
    builder.append(str2);
    builder.append(b);
  }
}
