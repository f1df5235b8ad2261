// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class PackedIntList {
    public PackedIntList() {}
    public static app.ads.IntSequence EMPTY_LIST;
}
