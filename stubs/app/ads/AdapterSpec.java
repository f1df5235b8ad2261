// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdapterSpec {
    public AdapterSpec() {}
    public AdapterSpec(int p0, int p1, boolean p2) {}
    public boolean isDefault;
    public Object first;
    public Object second;
}
