// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package tasks;

public class InterscrollerViewTask extends app.ads.PreparationStep {
    public InterscrollerViewTask() {}
    public InterscrollerViewTask(app.ads.RtbAdLoader p0, android.view.View p1, app.ads.AdResponse p2) {}
}
