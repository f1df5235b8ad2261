/*
 * Shared stateless callback whose onEvent does nothing, used as a placeholder listener.
 */
package app.ads;

public final class NoOpListener implements SimpleCallback {
    public static final SimpleCallback INSTANCE = new NoOpListener();

    @Override // app.ads.SimpleCallback
    public final void onEvent() {
    }
}
