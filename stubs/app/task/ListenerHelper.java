// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task;

public class ListenerHelper {
    public static void notifyListeners(java.util.concurrent.CopyOnWriteArrayList p0, StringCapacity.Observer p1) {}
}
