// Stand-in for the consent SDK's form provider: gives a consent form over the form source.
package l8;

import app.ads.tasks.b0_2;

public class ConsentFormProvider implements c_2.P {
    public final b0_2 source;

    public ConsentFormProvider(b0_2 app, m0_2 handler, m0_2 ads, m0_2 executor, b0_2 source, o holder) {
        this.source = source;
    }

    @Override
    public Object a() {
        return new j_2((l_2) source.a);
    }
}
