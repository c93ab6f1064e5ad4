// Stand-in for the consent SDK's component: the providers of one application.
package l8;

import android.content.Context;

import app.ads.tasks.b0_2;

import java.util.concurrent.Executors;

public class c_2 {
    public interface P {
        Object a();
    }

    static c_2 instance;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h = new e_2();

    c_2(Context app) {
        b = new b0_2(app);
        c = m0_2.b(new b0_2(Executors.newSingleThreadExecutor()));
        d = m0_2.b(new b0_2(z_2.a));
        e = m0_2.b(() -> new k_2(m0_2.b(() -> new d_2(this))));
        g = m0_2.b(() -> new q0_2(this));
        f = g;
    }

    public static synchronized c_2 b(Context context) {
        if (instance == null) instance = new c_2(context.getApplicationContext());
        return instance;
    }
}
