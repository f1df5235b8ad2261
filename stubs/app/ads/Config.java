// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Config {
    public static Config SETTINGS = new Config();
    public final Reader reader = new Reader();
    public static class Reader {
        public <T> T get(FlagDescriptor<T> flag) { return null; }
    }
}
