// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.task3;

public class InitTimeoutTask implements java.lang.Runnable {
    public InitTimeoutTask() {}
    public InitTimeoutTask(app.ads.AdInitializer p0) {}
    public void run() { }
}
