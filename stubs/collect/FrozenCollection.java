// Stand-in for Guava's ImmutableCollection.
package collect;

import java.util.AbstractCollection;

public abstract class FrozenCollection<E> extends AbstractCollection<E> {
}
