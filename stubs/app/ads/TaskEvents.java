// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class TaskEvents {
    public TaskEvents() {}
    public Object completeEvent;
    public Object failureEvent;
    public Object startEvent;
}
