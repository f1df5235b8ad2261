package app.ads;

/**
 * A class covering exceptions thrown during ad-related operations.
 */
public class AdException extends Exception {

    /**
     * Creates a new {@link AdException}.
     */
    public AdException() {
        super();
    }

    /**
     * Creates a new {@link AdException}.
     */
    public AdException(String format) {
        super(format);
    }

    public AdException(Throwable cause) {
        super(cause);
    }

    public AdException(AdErrorCode code) {
    }

}
