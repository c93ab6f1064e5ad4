// Stand-in for the consent SDK's provider of one fixed instance.
package app.ads.tasks;

import l8.c_2;

public class b0_2 implements c_2.P {
    public final Object a;

    public b0_2(Object instance) {
        this.a = instance;
    }

    @Override
    public Object a() {
        return a;
    }
}
