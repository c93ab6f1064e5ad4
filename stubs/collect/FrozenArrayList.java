// Stand-in for Guava's RegularImmutableList.
package collect;

public class FrozenArrayList<E> extends FrozenList<E> {
    public static final FrozenArrayList EMPTY = new FrozenArrayList();

    public FrozenArrayList(Object... items) {
        super(items);
    }
}
