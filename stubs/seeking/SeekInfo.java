// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package seeking;

public class SeekInfo {
    public long getDurationUs() { return 0L; }
    public boolean isSeekable() { return false; }
}
