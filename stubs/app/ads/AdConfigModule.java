// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface AdConfigModule {
    app.ads.AdConfigModule.ConfigHolder holder = null;
    public static class ConfigHolder {
        public ConfigHolder() {}
        public Object payload;
    }
}
