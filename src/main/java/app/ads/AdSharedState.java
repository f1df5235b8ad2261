package app.ads;

/**
 * Holds a shared {@link ExecutorWrapper}.
 */
public final class AdSharedState {
    public static final ExecutorWrapper defaultExecutor = new ExecutorWrapper(2);
}
