// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads.providers;

public class AdRequestManager {
    public Object queue;
}
