// Stand-in for Firebase's ComponentContainer: the sets of components by key.
package components;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class ComponentContainer {
    public final Map components;

    public ComponentContainer(Map components) {
        this.components = components;
    }

    public Set setOf(ComponentKey key) {
        Set set = (Set) components.get(key);
        return set == null ? Collections.emptySet() : set;
    }
}
