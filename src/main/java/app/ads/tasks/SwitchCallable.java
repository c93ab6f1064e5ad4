/*
 * Runs one of several small tasks chosen by kind, with payload as that task's input. call()
 * switches on kind and casts payload to the type that branch expects, so a mismatched pair throws
 * ClassCastException. Kinds 0 to 5 have their own branches, and any other value builds a loader
 * from an ad load request.
 */
package app.ads.tasks;

import android.net.Uri;

import com.google.android.gms.internal.ads.ia_2;
import com.google.android.gms.internal.ads.ja_2;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.measurement.x5_2;
import com.google.android.gms.measurement.internal.zzbf;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

import measurement.ClientBridge;
import measurement.ClientSession;
import measurement.ClientStub;
import measurement.ServiceBinder;

public final class SwitchCallable implements Callable {

  /**
   * shell and url are not stored. The kind is fixed at 4, so call() on this instance prepares the
   * client session and then throws IllegalStateException.
   */
  public SwitchCallable(ClientStub parentListener, zzbf shell, String url) {
    this.kind = 4;
    this.payload = parentListener;
  }

  public SwitchCallable(Object payload, int kind) {
    this.kind = kind;
    this.payload = payload;
  }

  public SwitchCallable() {
    // Kind 3 with no payload; payload must be assigned before call(), because branch 3 reads its
    // data field.
    this.kind = 3;
  }

  @Override
  public final Object call() throws IOException {
    int kind = this.kind;
    Object obj = this.payload;
    switch (kind) {
      case 0:
        UriHandler handler = AdGlobals.handler;
        AdGlobals globals = adload.AdServices.instance.globals;
        return AdGlobals.fromUri((Uri) obj);
      case 1:
        diskcache.DiskCache cache = (diskcache.DiskCache) obj;
        // Locks the cache so that trim, the rebuild check and the pendingOps reset run as one step
        // with respect to other code synchronizing on it. A cache with a null writer is left
        // untouched.
        synchronized (cache) {
          diskcache.DiskCache current = (diskcache.DiskCache) this.payload;
          if (current.writer != null) {
            current.trim();
            if (((diskcache.DiskCache) this.payload).needsRebuild()) {
              ((diskcache.DiskCache) this.payload).rebuild();
              ((diskcache.DiskCache) this.payload).pendingOps = 0;
            }
          }
        }
        return null;
      case 2:
        return ((signals.ViewSignalSource) obj).getViewSignals();
      case 3:
        ClientBridge clientBridge = (ClientBridge) obj;
        return new x5_2(clientBridge.data);
      case 4:
        ClientStub clientStub = (ClientStub) obj;
        // Starts the binder and checks registration before prepare. This branch always ends by
        // throwing, so it never returns a value.
        clientStub.binder.ensureStarted();
        ClientSession clientSession = clientStub.binder.session;
        ServiceBinder.checkRegistered(clientSession);
        clientSession.prepare();
        throw new IllegalStateException("Unexpected call on client side");
      case 5:
        webreply.ReplyProxy replyProxy = new webreply.ReplyProxy();
        replyProxy.boundary = (JsReplyProxyBoundaryInterface) this.payload;
        return replyProxy;
      default:
        // The request's ad unit id keys the loader built with the request's context.
        adload.AdLoadRequest request = (adload.AdLoadRequest) obj;
        String adUnitId = request.adUnit.id;
        q_2 key = new q_2(adUnitId);
        ia_2 loader = ia_2.v(request.context, key);
        return new ja_2(loader);
    }
  }

  /**
   * Selects the branch taken by call(); fixed at construction.
   */
  public final int kind;
  public Object payload;
}
