// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class MacParameters {
    public MacParameters() {}
    public java.lang.String algorithm;
    public java.security.Key key;
}
