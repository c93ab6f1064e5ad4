// Stand-in for Guava's RegularImmutableList (collect.FrozenArrayList is this class): e is the empty list.
package ba;

import collect.FrozenArrayList;

public final class o0_2<E> extends FrozenArrayList<E> {
    public static final o0_2 e = new o0_2();
}
