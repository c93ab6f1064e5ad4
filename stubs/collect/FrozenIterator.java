// Stand-in for Guava's UnmodifiableIterator over an array.
package collect;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class FrozenIterator<E> implements Iterator<E> {
    private final Object[] items;
    private int index;

    public FrozenIterator(Object[] items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.length;
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return (E) items[index++];
    }
}
