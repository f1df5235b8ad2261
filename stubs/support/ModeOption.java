// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package support;

public class ModeOption {
    public ModeOption() {}
    public ModeOption(int p0) {}
}
