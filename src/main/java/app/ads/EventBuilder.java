/*
 * Builds an EventMessage starting from the default instance. addEvent copies the held instance
 * first when needsCopy is set, then clears the flag so later appends skip the copy.
 */
package app.ads;

public final class EventBuilder extends LiteMessageBuilder<EventMessage, EventBuilder> {

    public EventBuilder() {
        super(EventMessage.getDefaultInstance());
    }

    public EventBuilder(com.google.android.gms.internal.ads.b7_2 ignored) {
        super(EventMessage.getDefaultInstance());
    }

    /** Appends an {@code event}. */
    public final EventBuilder addEvent(com.google.android.gms.internal.ads.w7_2 event) {
        if (needsCopy) {
            copyInstance();
            needsCopy = false;
        }
        EventMessage.addEvent(instance, event);
        return this;
    }
}
