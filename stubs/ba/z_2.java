// Stand-in for Guava's ImmutableList iterator (collect.FrozenIterator is this class).
package ba;

import collect.FrozenIterator;

public final class z_2<E> extends FrozenIterator<E> {
    public z_2(Object[] items) {
        super(items);
    }
}
