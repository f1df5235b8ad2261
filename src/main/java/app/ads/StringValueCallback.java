package app.ads;

// Combines both string callback contracts.
public interface StringValueCallback extends ValueSink, ValueReceiver {
    @Override
    void onValue(String view);
}
