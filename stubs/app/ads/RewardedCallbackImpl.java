// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface RewardedCallbackImpl {
    app.ads.RewardedCallbackImpl.Adapter adapter = null;
    public static class Adapter {
        public Adapter() {}
        public Object callback;
    }
}
