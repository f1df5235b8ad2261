// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

/**
 * The flag values; this stand-in holds none, so every flag reads as null.
 */
public class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final Values values = new Values();
    public <T> T get(Flag<T> flag) { return null; }
    public <T> T get(AdFlag<T> flag) { return null; }
    public <T> T get(Object flag) { return null; }
    public <T> T getValue(Flag<T> flag) { return null; }
    public <T> T getValue(AdFlag<T> flag) { return null; }

    public static class Values {
        public <T> T get(AdFlag<T> flag) {
            return null;
        }
    }
}
