// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MacRegistry {
    public MacRegistry() {}
    public static EngineFactory<javax.crypto.Mac> macFactory = new EngineFactory<>("Mac");
    public static EngineFactory<javax.crypto.Cipher> cipherFactory = new EngineFactory<>("Cipher");
    public static class MacFactory {
        public MacFactory() {}
    }
}
