// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Components {
    public Components() {}
    public app.ads.DisplayUtil displayUtil;
    public static Components instance;
}
