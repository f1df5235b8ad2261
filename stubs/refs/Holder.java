// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package refs;

public class Holder {
    public Holder() {}
    public Holder(int p0) {}
    public Object value;
}
