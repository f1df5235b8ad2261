// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface ComponentBuilder {
    default Object build() { return null; }
    default app.ads.ComponentBuilder setEventModule(app.ads.EventModule p0) { return null; }
    default app.ads.ComponentBuilder setListenerModule(app.ads.ListenerModule p0) { return null; }
    default app.ads.ComponentBuilder setOptions(com.google.android.gms.internal.ads.a3_2 p0) { return null; }
}
