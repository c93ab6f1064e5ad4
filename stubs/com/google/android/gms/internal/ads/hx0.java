// Stand-in for Play services ads' listenable future.
package com.google.android.gms.internal.ads;

public interface hx0<V> extends com.google.common.util.concurrent.ListenableFuture<V> {
}
