// Stand-in for the consent SDK's memoizing provider; one that provides an executor runs commands on it.
package l8;

import java.util.concurrent.Executor;

public class m0_2 implements c_2.P, Executor {
    c_2.P source;
    Object instance;

    public static m0_2 b(c_2.P source) {
        m0_2 provider = new m0_2();
        provider.source = source;
        return provider;
    }

    @Override
    public synchronized Object a() {
        if (source != null) {
            instance = source.a();
            source = null;
        }
        return instance;
    }

    @Override
    public void execute(Runnable command) {
        ((Executor) a()).execute(command);
    }
}
