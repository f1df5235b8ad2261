// Stand-in for an obfuscated MPAndroidChart type (the axis base) that the in-tree v4 formatter classes name; nothing else uses it.
package t4;

/**
 * The axis a formatter is asked about.
 */
public class a_2 {
}
