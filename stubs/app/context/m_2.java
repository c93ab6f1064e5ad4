// Stand-in for a library condition lambda; kind 28 holds once the internal player is released.
package app.context;

import java.util.function.BooleanSupplier;

import t4.f0_2;

public final class m_2 implements BooleanSupplier {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        switch (kind) {
            case 28:
                return ((f0_2) target).y;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
