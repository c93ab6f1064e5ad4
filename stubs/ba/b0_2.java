// Stand-in for Guava's ImmutableList (collect.FrozenList is this class): b is the empty iterator.
package ba;

import collect.FrozenList;

public class b0_2<E> extends FrozenList<E> {
    public static final z_2 b = new z_2(new Object[0]);
}
