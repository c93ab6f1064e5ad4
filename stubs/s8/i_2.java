// Stand-in for Play services TaskExecutors.
package s8;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class i_2 {
    public static final Executor a = new Handler(Looper.getMainLooper())::post;
}
