// Stand-in for the Play-services task API (not rebuilt): only the members the first commit calls.
package app.tasks;

public class SuccessCallback {
    public final Object lock = new Object();
    public OnSuccessListener listener;
}
