/*
 * Passes an ad click on to the owning hub's listener collection, which dispatches onAdClicked to
 * its listeners.
 */
package app.ads;

public final class ClickListenerForwarder implements AdClickListener {
    public final AdListenerHub owner;

    public ClickListenerForwarder(AdListenerHub owner) {
        this.owner = owner;
    }

    @Override
    public final void onAdClicked() {
        this.owner.listeners.dispatch(AdClickListener::onAdClicked);
    }
}
