/*
 * Session base that hands null to BaseSession and declares zero default flags.
 */
package app.ads;

public abstract class DefaultSession extends BaseSession implements AdRequestCallback {

    public final static int DEFAULT_FLAGS = 0;

    protected DefaultSession() {
        super(null);
    }
}
