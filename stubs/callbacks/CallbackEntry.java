// Stand-in for a callback bound to its owner.
package callbacks;

import java.util.concurrent.Callable;

public final class CallbackEntry implements Callable<Object> {
    public final Object owner;
    public final int kind;

    public CallbackEntry(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    // Gives the component it is bound to.
    @Override
    public Object call() {
        return owner;
    }
}
