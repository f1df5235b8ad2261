package app.ads;

/**
 * Error type that carries AdErrorCode through AdException unchanged.
 */
public final class LoadCallback extends AdException {
    public LoadCallback(AdErrorCode details) {
        super(details);
    }
}
