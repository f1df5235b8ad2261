// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package types;

public class LegacyErrorCode {
    public int ordinal() { return 0; }
}
