// Stand-in for a holder of list attributes in map a.
package b2;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Map a = new HashMap();
}
