// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class RewardedCallbackImpl extends app.ads.RewardedCallbackStub {
    public app.ads.RewardedCallbackImpl.Adapter adapter;
    public static class Adapter {
        public Adapter() {}
        public app.ads.RewardedCallbackImpl.Callback callback;
    }
    public interface Callback {
        default void onLoadFailed(com.google.android.gms.internal.ads.zzym p0) { }
        default void onLoadError(int p0, String p1) { }
        default void onLoaded() { }
    }
}
