package app.ads;

// Carries the given throwable as its cause.
public final class WrappedException extends ChainedException {

    public WrappedException(Throwable th) {
        super(th);
    }
}
