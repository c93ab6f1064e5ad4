// Stand-in for AppCompat ActionMenuPresenter: e its callback, c its menu, y the id of the opened sub-menu's item.
package androidx.appcompat.widget;

import l.k_2;
import l.v_2;

public class m_2 {
    public v_2 e;
    public k_2 c;
    public int y;
}
