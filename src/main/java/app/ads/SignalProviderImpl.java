package app.ads;

/**
 * Signal handler holding a {@link SignalState}.
 */
public final class SignalProviderImpl implements SignalHandler {

    public SignalProviderImpl() {
    }

    public SignalProviderImpl(AdEnvironment environment) {
    }

    public SignalState signalState;
}
