// Stand-in for an obfuscated MPAndroidChart type (a line data set) that the in-tree v4.b_2 fill formatter reads.
package y4;

/**
 * A line data set as the fill formatter sees it: t() is its largest y value, S() its smallest.
 */
public interface e_2 {
    float t();

    float S();
}
