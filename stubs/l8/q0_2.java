// Stand-in for the consent SDK's consent information.
package l8;

public class q0_2 {
    public interface Updated {
        void a();
    }

    public interface Failed {
        void a(p0_2 error);
    }

    public final c_2 b;
    public final Object d = new Object();
    public boolean e;

    public q0_2(c_2 component) {
        this.b = component;
    }
}
