// Stand-in for the consent SDK's queued task (kind 3: the consent info update). The stand-in's
// server answers with success; a form is available when the system property consent.form is set.
package c3;

import android.app.Activity;

import l8.c_2;
import l8.k_2;
import l8.l_2;
import l8.m0_2;
import l8.q0_2;
import l8.z_2;

public class n_2 implements Runnable {
    public final c_2 component;
    public final q0_2.Updated onUpdated;
    public final int kind;

    public n_2(c_2 component, Activity activity, z9.a_2 params, q0_2.Updated onUpdated, q0_2.Failed onFailed, int kind, boolean flag) {
        this.component = component;
        this.onUpdated = onUpdated;
        this.kind = kind;
    }

    @Override
    public void run() {
        String form = System.getProperty("consent.form");
        ((k_2) ((m0_2) component.e).a()).b.set(form == null ? null : new l_2(form));
        z_2.a.post(onUpdated::a);
    }
}
