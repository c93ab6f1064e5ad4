// Stand-in for ExoPlayer SystemHandlerWrapper.
package util;

import android.os.Handler;

public class HandlerProxy {
    public final Handler a;

    public HandlerProxy(Handler handler) {
        this.a = handler;
    }

    public boolean c(Runnable runnable) {
        return a.post(runnable);
    }

    public boolean d(int what) {
        return a.sendEmptyMessage(what);
    }
}
