/*
 * Immutable wrapper carrying one value of any type, possibly null.
 */
package app.ads;

public final class ValueHolder<V> {
    public final V value;

    public ValueHolder(V value) {
        this.value = value;
    }
}
