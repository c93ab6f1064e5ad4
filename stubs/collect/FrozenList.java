// Stand-in for Guava ImmutableList.
package collect;

import java.util.Iterator;

public class FrozenList<E> extends FrozenCollection<E> {
    public static final FrozenIterator EMPTY_ITERATOR = new FrozenIterator(new Object[0]);
    final Object[] items;

    public FrozenList(Object... items) {
        this.items = items.clone();
    }

    @Override
    public int size() {
        return items.length;
    }

    @Override
    public Iterator<E> iterator() {
        return new FrozenIterator<>(items);
    }
}
