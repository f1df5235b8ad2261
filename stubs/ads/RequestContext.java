// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class RequestContext {
    public ads.RequestContext.State state;
    public static class State {
        public Object requestInfo;
    }
}
