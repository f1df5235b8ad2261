// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RegistryConfig {
    public static RegistryConfig DEFAULT = new RegistryConfig();
    public java.util.List<KeyTypeEntry> getEntries() { return new java.util.ArrayList<KeyTypeEntry>(); }
}
