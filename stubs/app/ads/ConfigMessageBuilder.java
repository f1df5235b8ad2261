// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ConfigMessageBuilder {
    public ConfigMessageBuilder() {}
    public ConfigMessageBuilder(Object p0) {}
    public ConfigMessageBuilder(int p0) {}
}
