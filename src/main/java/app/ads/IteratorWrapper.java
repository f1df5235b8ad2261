/*
 * Adapts a ListIterator through the base adapter. The owner argument is accepted but not stored.
 */
package app.ads;

import java.util.ListIterator;

public final class IteratorWrapper extends AbstractListIteratorAdapter {
    public IteratorWrapper(ListOwner owner, ListIterator listIterator) {
        super(listIterator);
    }
}
