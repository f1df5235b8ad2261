/*
 * ThreadLocal that gives each thread its own lazily created value, chosen by the kind set at
 * construction.
 */
package loader;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

import app.ads.MacRegistry;

public final class CipherThreadLocal extends ThreadLocal {
    // 0 yields a long starting at 0, any other value an AES-GCM cipher
    public final int kind;

    public CipherThreadLocal(int n) {
        this.kind = n;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            default:
                try {
                    // Each thread gets a separate Cipher because Cipher instances keep mutable
                    // state. initialValue cannot declare checked exceptions, so failures are
                    // rethrown unchecked.
                    return (Cipher) MacRegistry.cipherFactory.getInstance("AES/GCM/NoPadding");
                }
                catch (GeneralSecurityException e) {
                    throw new IllegalStateException(e);
                }
            case 0:
                long l = 0L;
                // Autoboxed to a Long, since initialValue returns an Object.
                return l;
        }
    }
}
