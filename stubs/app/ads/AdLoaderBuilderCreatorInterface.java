// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdLoaderBuilderCreatorInterface {
    public AdLoaderBuilderCreatorInterface() {}
    public android.os.IBinder newAdLoaderBuilder(dynamic.IObjectWrapper p0, String p1, app.ads.CustomTemplateAdBinder p2, int p3) throws android.os.RemoteException { return null; }
}
