/*
 * Logs a consent form failure for kind 3 under the tag MainActivity, as code and message; other
 * kinds do nothing.
 */
package callbacks;

import android.util.Log;

import l8.p0_2;
import l8.q0_2;

/**
 * Kind 3 is the consent form load failure, which is only logged.
 */
public final class FormCallback implements q0_2.Failed {
    public final int kind;

    public FormCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void a(p0_2 error) {
        switch (this.kind) {
            case 3:
                Log.w("MainActivity", error.code + ": " + error.message);
        }
    }
}
