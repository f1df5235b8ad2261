// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ScheduledEventUploader extends EventUploader {
    public ScheduledEventUploader() {}
    public ScheduledEventUploader(app.ads.EventUploader p0, java.util.concurrent.ScheduledExecutorService p1) {}
}
