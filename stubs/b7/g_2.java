// Stand-in for a JSON logging helper; b is its shared lock.
package b7;

public class g_2 {
    public static final Object b = new Object();
}
