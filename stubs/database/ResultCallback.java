// Stand-in for the realtime-database client (the renamed firebase-database, not served here): a small local store with no network; it keeps a tree of values in this process only, so a fresh install starts empty.
package database;

/**
 * Passes on only the first result or error, then takes itself off the task, so the wrapped
 * listener hears the value once.
 */
public class ResultCallback implements ResultListener {
    public final QueryTask task;
    public final ResultListener listener;
    private boolean done;

    public ResultCallback(QueryTask task, ResultListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void handleResult(Snapshot snapshot) {
        if (finish()) {
            listener.handleResult(snapshot);
        }
    }

    @Override
    public void handleError(QueryError error) {
        if (finish()) {
            listener.handleError(error);
        }
    }

    private boolean finish() {
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
        }
        task.removeListener(this);
        return true;
    }
}
