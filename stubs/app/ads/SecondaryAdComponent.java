// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class SecondaryAdComponent {
    public SecondaryAdComponent() {}
    public SecondaryAdComponent(app.ads.RootComponent p0, com.google.android.gms.internal.ads.q0_2 p1, app.ads.IndexedFactory p2, v4.IndexedProvider p3, app.ads.IndexedCallback p4, app.ads.AdUnitModule p5, app.ads.ProviderHolder p6, v4.IndexedProvider p7, app.ads.EventModule p8, app.ads.ListenerModule p9, com.google.android.gms.internal.ads.a3_2 p10) {}
}
