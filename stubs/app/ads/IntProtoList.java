// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class IntProtoList extends ProtoList<Integer> {
    public <R> R add(Object p0) { return null; }
}
