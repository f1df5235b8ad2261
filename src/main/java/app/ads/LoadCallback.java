package app.ads;

/**
 * Error type that carries AdErrorDetails through AdException unchanged.
 */
public final class LoadCallback extends AdException {
    public LoadCallback(AdErrorDetails details) {
        super(details);
    }
}
