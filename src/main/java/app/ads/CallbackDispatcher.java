/*
 * Turns task lifecycle callbacks into reporter events. Each callback looks up the task key in the
 * map and, when the key is present, passes that key's start, failure or completion event to the
 * reporter's a method. Keys missing from the map are skipped, and scheduling reports nothing.
 */
package app.ads;

import java.util.Map;

public final class CallbackDispatcher implements TaskEventListener {
    /**
     * Maps each task key to the set of events reported for it. It is only read here and never
     * changed.
     */
    public final Map<com.google.android.gms.internal.ads.s3_2, TaskEvents> listenerMap;
    public final com.google.android.gms.internal.ads.o7_2 reporter;

    @Override
    public final void onScheduled(com.google.android.gms.internal.ads.s3_2 key, String str) {
    }

    public CallbackDispatcher(com.google.android.gms.internal.ads.o7_2 reporter, Map<com.google.android.gms.internal.ads.s3_2, TaskEvents> map) {
        this.listenerMap = map;
        this.reporter = reporter;
    }

    @Override
    public final void onBegin(com.google.android.gms.internal.ads.s3_2 key, String str) {
        // The containsKey check comes before get, so an unmapped key never reaches the reporter or
        // dereferences a null entry. The same guard appears in onFailed and onCompleted.
        if (this.listenerMap.containsKey(key)) {
            this.reporter.a(this.listenerMap.get(key).startEvent);
        }
    }

    @Override
    public final void onFailed(com.google.android.gms.internal.ads.s3_2 key, String str, Throwable error) {
        if (this.listenerMap.containsKey(key)) {
            // The error and the string are not passed on. Only the key decides which event is
            // reported.
            this.reporter.a(this.listenerMap.get(key).failureEvent);
        }
    }

    @Override
    public final void onCompleted(com.google.android.gms.internal.ads.s3_2 key, String str) {
        if (this.listenerMap.containsKey(key)) {
            this.reporter.a(this.listenerMap.get(key).completeEvent);
        }
    }
}
