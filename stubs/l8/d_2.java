// Stand-in for the consent SDK's form session.
package l8;

public class d_2 {
    public final c_2 a;

    public d_2(c_2 component) {
        this.a = component;
    }
}
