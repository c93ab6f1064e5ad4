// Stand-in for the consent SDK's delegating provider, set once.
package l8;

public class g_2 implements c_2.P {
    public c_2.P b;

    public g_2() {
    }

    public g_2(c_2.P delegate, int kind) {
        this.b = delegate;
    }

    @Override
    public Object a() {
        return b.a();
    }
}
