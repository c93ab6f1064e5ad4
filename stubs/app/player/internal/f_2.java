// Stand-in for Firebase Remote Config's lambda holder (kind 25: a fetch result turned into an empty task).
package app.player.internal;

import s8.o;

public class f_2 implements o.Continuation {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a(Object in) {
        return o.of(null);
    }
}
