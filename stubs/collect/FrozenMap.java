// Stand-in for Guava ImmutableMap.
package collect;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class FrozenMap<K, V> extends AbstractMap<K, V> {
    public static final FrozenMap EMPTY = new FrozenMap(Collections.emptyMap());
    private final Map<K, V> map;

    public FrozenMap(Map<K, V> entries) {
        this.map = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }
}
