/*
 * Returns whatever the ProviderHolder's value field holds at the moment get is called, so later
 * changes to the holder show up on the next call.
 */
package app.ads;

public final class FieldProvider implements ValueProvider {
    public final ProviderHolder holder;

    public FieldProvider(ProviderHolder providerHolder) {
        this.holder = providerHolder;
    }

    @Override
    public final Object get() {
        return this.holder.value;
    }
}
