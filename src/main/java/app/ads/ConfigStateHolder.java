/*
 * Holds a ConfigState in an atomic reference and offers static helpers for checking frame flags
 * and ordering values.
 */
package app.ads;

import java.util.concurrent.atomic.AtomicReference;

public final class ConfigStateHolder extends StateHolder {
    public final AtomicReference<ConfigState> stateRef = new AtomicReference<>(new ConfigState());

    public ConfigStateHolder(StateConfig config) {
    }

    /**
     * Only the low two bits count: 3 always passes, and 2 passes only when
     * hasExplicitInterFrameCount is set.
     */
    public static boolean isValidFrameFlags(int flags, boolean hasExplicitInterFrameCount) {
        int interFrameCount = flags & 3;
        return interFrameCount == 3 || (hasExplicitInterFrameCount && interFrameCount == 2);
    }

    /**
     * -1 sorts before every other value, so (-1, 5) gives -1, (5, -1) gives 1 and (-1, -1) gives
     * 0.
     */
    public static int compareNullable(int a, int b) {
        if (a == -1) {
            return b == -1 ? 0 : -1;
        } else if (b == -1) {
            return 1;
        } else {
            return a - b;
        }
    }
}
