/*
 * Puts an MD5 digest into DigestState.md5, and in the finally block counts down DigestState.ready
 * even when MD5 is unavailable.
 */
package app.ads;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestInitializer implements Runnable {
    @Override
    public final void run() {
        try {
            DigestState.md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
        } finally {
            DigestState.ready.countDown();
        }
    }
}
