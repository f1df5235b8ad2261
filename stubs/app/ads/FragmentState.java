// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class FragmentState {
    public FragmentState() {}
    public Object encryptionInfo;
    public Object hasEncryption;
    public Object nextTimestamp;
    public Object runCount;
    public Object timestampFromHeader;
}
