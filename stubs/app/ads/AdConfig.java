// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdConfig {
    public AdConfig() {}
    public static app.ads.AdConfig INSTANCE;
    public java.util.List adapterNames;
    public Object adapterParams;
    public app.ads.CustomRenderInfo customRender;
    public app.ads.FlagStore flags;
    public boolean renderTestLabel;
}
