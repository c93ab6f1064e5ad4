// Stand-in for Firebase's ComponentFactory.
package components;

import androidx.appcompat.widget.x_2;

public interface ComponentCreator {
    Object create(x_2 container);
}
