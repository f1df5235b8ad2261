// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdLoaderBuilderCreator {
    public AdLoaderBuilderCreator() {}
    public <R> R getRemoteCreator(android.content.Context p0) { return null; }
}
