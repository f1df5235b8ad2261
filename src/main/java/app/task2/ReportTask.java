/*
 * Carries one timing report (a message with start and end times in milliseconds) to the listener
 * of one of two relay dispatcher types, so the call can be posted and run later as a Runnable.
 * Each constructor records in kind which dispatcher type it received, and run casts target back by
 * that tag before calling reportTiming with the stored values.
 */
package app.task2;

import render.RenderEventRelay;

public final class ReportTask implements Runnable {
    /**
     * Set only by the constructors: 0 for an EventRelay dispatcher, 1 for a RenderEventRelay
     * dispatcher; run treats any value other than 0 the same as 1.
     */
    public final int kind;
    public final Object target;
    public final String message;
    public final long startMillis;
    public final long endMillis;

    public ReportTask(EventRelay.Dispatcher target, String message, long startMillis, long endMillis) {
        this.kind = 0;
        this.target = target;
        this.message = message;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    public ReportTask(RenderEventRelay.Dispatcher target, String message, long startMillis, long endMillis) {
        this.kind = 1;
        this.target = target;
        this.message = message;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final EventRelay.Dispatcher target = (EventRelay.Dispatcher) this.target;
                target.listener.reportTiming(message, startMillis, endMillis);
                break;
            }
            default: {
                final RenderEventRelay.Dispatcher target = (RenderEventRelay.Dispatcher) this.target;
                target.listener.reportTiming(message, startMillis, endMillis);
                break;
            }
        }
    }
}
