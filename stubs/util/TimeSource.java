// Stand-in for ExoPlayer Clock (the system clock).
package util;

import android.os.Handler;
import android.os.Looper;

public class TimeSource {
    public HandlerProxy createHandler(Looper looper, Handler.Callback callback) {
        return new HandlerProxy(new Handler(looper, callback));
    }
}
