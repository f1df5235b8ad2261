// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Handlers {
    public Handlers() {}
    public static app.ads.MessageHandler<com.google.android.gms.internal.ads.o0_2> DEFAULT_HANDLER;
}
