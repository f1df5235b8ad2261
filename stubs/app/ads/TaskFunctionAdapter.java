// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskFunctionAdapter implements com.google.android.gms.internal.ads.n5_2 {
    public TaskFunctionAdapter() {}
    public TaskFunctionAdapter(app.ads.TaskFunction p0, int p1) {}
}
