// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MovieBox implements app.ads.Box {
    public MovieBox() {}
}
