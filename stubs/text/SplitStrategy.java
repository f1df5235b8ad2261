// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package text;

public class SplitStrategy {
    public SplitStrategy() {}
    public SplitStrategy(shared.SeparatorMatcher p0) {}
}
