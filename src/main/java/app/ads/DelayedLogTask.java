/*
 * When run, records the key on the owner's tracker with the timestamp captured at construction,
 * then flushes the tracker using the owner's toString.
 */
package app.ads;

public final class DelayedLogTask implements Runnable {

    public final TrackedOperation owner;
    public final String key;
    public final long timestamp;

    public DelayedLogTask(TrackedOperation owner, String key, long timestamp) {
        this.owner = owner;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override public final void run() {
        owner.tracker.record(key, timestamp);
        owner.tracker.flush(owner.toString());
    }
}
