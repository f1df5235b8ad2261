// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

/**
 * Marker type that v4.b_2 implements; the first commit calls no member of it.
 */
public interface ft0 {
}
