// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads.util;

public class PreviewTask {
    public android.content.Context context;
    public String createdAt;
    public String slotId;
}
