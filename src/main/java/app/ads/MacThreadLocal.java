/*
 * Gives each thread its own Mac, created and keyed from the shared parameters. This matters
 * because a javax.crypto.Mac keeps running state between calls and must not be shared across
 * threads.
 */
package app.ads;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

public final class MacThreadLocal extends ThreadLocal {
    public final MacParameters params;

    public MacThreadLocal(MacParameters macParameters) {
        super();
        this.params = macParameters;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        try {
            // Runs once per thread, on the first get in that thread.
            Mac mac = MacRegistry.macFactory.getInstance(this.params.algorithm);
            mac.init(this.params.key);
            return mac;
        } catch (GeneralSecurityException e) {
            // An unknown algorithm or a bad key makes that first get throw an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
