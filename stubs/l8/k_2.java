// Stand-in for the consent SDK's form loader: the session and the form source from the last update.
package l8;

import java.util.concurrent.atomic.AtomicReference;

public class k_2 {
    public final m0_2 a;
    public final AtomicReference b = new AtomicReference();

    public k_2(m0_2 session) {
        this.a = session;
    }
}
