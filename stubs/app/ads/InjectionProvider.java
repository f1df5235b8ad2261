// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface InjectionProvider<T> extends app.ads.RequestContextFactory, app.ads.AdConfigFactory, app.ads.NativeRendererModule, app.ads.ClickTrackerModule, app.ads.AdEventSourceModule, app.ads.AdConfigModule, app.ads.ViewGroupModule, app.ads.ProviderHolderFactory, app.ads.RequestParamsProvider, app.ads.SessionInfoProvider {
    default <R> R get() { return null; }
}
