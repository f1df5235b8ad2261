// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class KeyTypeEntry {
    public String getTypeUrl() { return null; }
    public String getPrimitiveName() { return null; }
    public String getCatalogueName() { return null; }
    public <R> R getKeyValue() { return null; }
}
