/*
 * Packs many unrelated background jobs into one Callable and picks one by taskId, so each job can
 * go to an executor with two untyped arguments. The constructors store a job number plus primary
 * and secondary objects. call() casts these to the types its case expects, so a wrong pairing
 * fails with ClassCastException at run time. Jobs include reading and caching a user agent,
 * setting WebView storage and zoom, building a signal string with fallbacks, waiting on loader
 * futures with a flag-set timeout, merging JSON results, and reading analytics values behind
 * initialization and consent checks. Instances share no state; each job touches only the objects
 * it was given.
 */
package app.ads.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.google.android.gms.internal.ads.cb0;
import com.google.android.gms.internal.ads.es0;
import com.google.android.gms.internal.ads.fb0;
import com.google.android.gms.internal.ads.fn0;
import com.google.android.gms.internal.ads.gc0;
import com.google.android.gms.internal.ads.gs0;
import com.google.android.gms.internal.ads.hc0;
import com.google.android.gms.internal.ads.hx0;
import com.google.android.gms.internal.ads.i9_2;
import com.google.android.gms.internal.ads.iw0;
import com.google.android.gms.internal.ads.j81;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.kp;
import com.google.android.gms.internal.ads.lc0;
import com.google.android.gms.internal.ads.lg0;
import com.google.android.gms.internal.ads.lo0;
import com.google.android.gms.internal.ads.lp;
import com.google.android.gms.internal.ads.lr0;
import com.google.android.gms.internal.ads.mg;
import com.google.android.gms.internal.ads.qb0;
import com.google.android.gms.internal.ads.r71;
import com.google.android.gms.internal.ads.rf;
import com.google.android.gms.internal.ads.s90;
import com.google.android.gms.internal.ads.sq;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.u9;
import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.uy0;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.v90;
import com.google.android.gms.internal.ads.v9_2;
import com.google.android.gms.internal.ads.vq;
import com.google.android.gms.internal.ads.w71;
import com.google.android.gms.internal.ads.wa_2;
import com.google.android.gms.internal.ads.x8_2;
import com.google.android.gms.internal.ads.z61;
import com.google.android.gms.internal.ads.zzbvx;
import com.google.android.gms.measurement.internal.zzaj;
import com.google.android.gms.measurement.internal.zzo;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONObject;

import analytics.ClientStub;
import analytics.ConsentSettings;
import analytics.ConsentType;
import analytics.DataStore;
import analytics.ServiceBinder;

public final class AsyncAdTask implements Callable {
    /**
     * Chooses the branch run by call(); any value outside 0 to 14, including negatives, falls to
     * the default branch.
     */
    public final int taskId;
    /**
     * Its expected type depends on taskId: a Context in cases 0, 1, 2, 4 and 5 and the default, a
     * List of futures in case 10, a String in case 13.
     */
    public final Object primary;
    public final Object secondary;

    public AsyncAdTask(Object primary, int taskId, Object secondary) {
        this.taskId = taskId;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Takes secondary before primary, unlike the three-argument constructor; marker is neither
     * stored nor read.
     */
    public AsyncAdTask(Object secondary, Object primary, int taskId, boolean marker) {
        this.taskId = taskId;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException, TimeoutException {
        switch(this.taskId){
            case 0:
                SharedPreferences prefs;
                // Only a user agent read through the local context is persisted back.
                boolean fromLocalCache = false;
                // cached may be null, and then the secondary context supplies the preferences; the
                // secondary context must be non-null whenever the stored value is empty, because
                // it also feeds getDefaultUserAgent.
                Context cached = (Context)this.primary;
                Context webSettings = (Context)this.secondary;
                if(cached != null) {
                    AdDebugLog.debug("Attempting to read user agent from Google Play Services.");
                    prefs = cached.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                } else {
                    AdDebugLog.debug("Attempting to read user agent from local cache.");
                    prefs = webSettings.getSharedPreferences("admob_user_agent", Context.MODE_PRIVATE);
                    fromLocalCache = true;
                }
                // The empty default makes a missing key and a stored empty string take the same
                // path into WebSettings.
                String userAgent = prefs.getString("user_agent", "");
                if(TextUtils.isEmpty(userAgent)) {
                    AdDebugLog.debug("Reading user agent from WebSettings");
                    userAgent = WebSettings.getDefaultUserAgent(webSettings);
                    // When prefs came from the primary context, the fresh value is returned but
                    // not written, so each later call asks WebSettings again until that store
                    // holds a value.
                    if(fromLocalCache) {
                        prefs.edit().putString("user_agent", userAgent).apply();
                        AdDebugLog.debug("Persisting user agent.");
                    }
                }
                return userAgent;
            case 1:
                // The database file sits under the primary context's database directory, and both
                // database and DOM storage are turned on.
                String databasePath = ((Context)this.primary).getDatabasePath("com.google.android.gms.ads.db")
                        .getAbsolutePath();
                WebSettings webViewSettings = (WebSettings)this.secondary;
                webViewSettings.setDatabasePath(databasePath);
                webViewSettings.setDatabaseEnabled(true);
                webViewSettings.setDomStorageEnabled(true);
                // On-screen zoom controls are hidden while pinch zoom stays available, since
                // built-in zoom and zoom support are both enabled.
                webViewSettings.setDisplayZoomControls(false);
                webViewSettings.setBuiltInZoomControls(true);
                webViewSettings.setSupportZoom(true);
                rf textZoomFlag = uf.J0;
                // Text zoom is pinned at 100 only when flag uf.J0 reads true; otherwise the
                // current text zoom is left alone.
                if((Boolean)adclient.FlagRegistry.instance.reader.get(textZoomFlag)) {
                    webViewSettings.setTextZoom(100);
                }
                webViewSettings.setAllowContentAccess(false);
                // Returns true on every path that reaches the end.
                return Boolean.valueOf(true);
            case 2:
                // The signal is tried from the loader future first, then from a certificate check
                // on API 31 and up, then from fn0.z; the string E marks failure between stages.
                fn0 signalSource = (fn0)this.secondary;
                v8_2 signalConfig = (v8_2)signalSource.d;
                lg0 signalLoader = (lg0)signalSource.c;
                String signal;
                // The loader stage is skipped when there is no loader or signalConfig.C() is true.
                if(signalLoader != null && !signalConfig.C()) {
                    hx0 pendingSignal = (uy0)signalLoader.b;
                    // Below API 31 the get may block up to signalConfig.z() milliseconds; on 31
                    // and up the future is read only once it is done, so the get does not wait.
                    // Example: on API 30, with z() at 200 and the future still pending after 200
                    // ms, the timeout is caught and signal becomes E.
                    if(pendingSignal != null && (Build.VERSION.SDK_INT < 31 || pendingSignal.isDone())) {
                        try {
                            i9_2 loadedSignal = (i9_2)pendingSignal.get(signalConfig.z(), TimeUnit.MILLISECONDS);
                            // A null result, or one whose j0() is false, also counts as failure.
                            if(loadedSignal != null && loadedSignal.j0()) {
                                signal = loadedSignal.x0();
                            }
                            else {
                                signal = "E";
                            }
                        }
                        catch(InterruptedException | ExecutionException | TimeoutException e) {
                            signal = "E";
                        }
                    }
                    else {
                        signal = "E";
                    }
                }
                else {
                    signal = "E";
                }
                boolean signalFailed = signal.equals("E");
                Context signalContext = (Context)this.primary;
                if(signalFailed) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // The certificate check is tried as a second source only on API 31 and up.
                    if(sdkInt >= 31) {
                        Future verification;
                        if(sdkInt < 31) {
                            verification = lr0.h0("");
                        }
                        else {
                            // Checks this app's package against the bundled X.509 certificates.
                            try {
                                // Any Throwable from building certificates or starting the check
                                // is caught and replaced by a future already holding an empty
                                // string.
                                String packageName = signalContext.getPackageName();
                                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                                iw0 encoding = iw0.d;
                                byte[] releaseCertificate = encoding.d()
                                        .h("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a");
                                ArrayList certificates = new ArrayList<>();
                                certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(releaseCertificate)));
                                // On any build type other than user, a second bundled certificate
                                // is accepted too, so the list holds one or two entries.
                                if(!Build.TYPE.equals("user")) {
                                    byte[] debugCertificate = encoding.d()
                                            .h("308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b");
                                    certificates.add(certificateFactory.generateCertificate(new ByteArrayInputStream(debugCertificate)));
                                }
                                v9_2 verifier = new v9_2();
                                // u9.o receives the package manager, the package name and the
                                // accepted certificates, and reports through verifier, whose field
                                // b is the future read below.
                                u9.o(signalContext.getPackageManager(), packageName, certificates, verifier);
                                verification = verifier.b;
                            }
                            catch(Throwable t) {
                                verification = lr0.h0("");
                            }
                        }
                        try {
                            // Waits with no timeout; an interrupt or a failed future is swallowed
                            // and leaves signal at E.
                            String verifiedSignal = (String)verification.get();
                            // The verified value replaces E only when gs0.r returns false for it;
                            // otherwise E stays.
                            if(!gs0.r(verifiedSignal)) {
                                signal = verifiedSignal;
                            }
                        }
                        catch(InterruptedException | ExecutionException e) {
                        }
                    }
                }
                // The last fallback runs only when signalConfig.B() is false; a ClassCastException
                // from fn0.z is ignored, so the method can still return E.
                if(signal.equals("E") && !signalConfig.B()) {
                    try {
                        signal = fn0.z(signalContext);
                    }
                    catch(ClassCastException e) {
                    }
                }
                // The result is the first stage that did not yield E, or E itself.
                return signal;
            case 3:
                wa_2 signalTask = (wa_2)this.primary;
                // The pending future comes from the loader when one exists, otherwise from
                // signalTask.k; if neither is set, the payload is read at once.
                lg0 taskLoader = signalTask.l;
                // Waits for the pending load before reading its payload.
                if((taskLoader != null ? (uy0)taskLoader.b : signalTask.k) != null) {
                    (taskLoader != null ? (uy0)taskLoader.b : signalTask.k).get();
                }
                // Exceptions from the wait above leave call(); only j81 and NullPointerException
                // raised while applying the payload are swallowed.
                z61 payload = ((wa_2)this.primary).b();
                if(payload != null) {
                    try {
                        x8_2 parser = (x8_2)this.secondary;
                        // Writes go through the x8_2's own monitor, so tasks sharing one parser
                        // apply one payload at a time.
                        synchronized(parser) {
                            w71 target = (x8_2)this.secondary;
                            byte[] payloadBytes = payload.d();
                            target.a(payloadBytes, r71.b);
                        }
                    }
                    catch(j81 | NullPointerException e) {
                    }
                }

                // Returns null whether a payload was applied, skipped or rejected, so callers
                // cannot tell these apart.
                return null;
            case 4:
                es0 infoCache = (es0)this.secondary;
                // Entries are weakly keyed by Context, so a context that is no longer reachable
                // loses its cached entry.
                WeakHashMap cacheMap = (WeakHashMap)infoCache.b;
                Context context = (Context)this.primary;
                lp cachedInfo = (lp)cacheMap.get(context);
                kp info;
                // A cached entry is reused while its time a plus the mg.d.q() window has not
                // passed. Example: with a = 1000 and a window of 500, at time 1400 the cached b
                // seeds the new jp; at 1600 a fresh jp is built without it.
                if(cachedInfo != null && (Long)mg.d.q() + cachedInfo.a >= System.currentTimeMillis()) {
                    info = new jp(context, cachedInfo.b).a();
                }
                else {
                    info = new jp(context).a();
                }

                ((WeakHashMap)infoCache.b).put(context, new lp(info));
                // On both paths the map entry has just been replaced by a new lp wrapping this
                // result.
                return info;
            case 5:
                // Passes the Context and the name getAppInstanceId to vq.h; a result that is not a
                // String throws ClassCastException here.
                return (String)((vq)this.secondary).h(((Context)this.primary), "getAppInstanceId");
            case 6:
                ((v90)this.primary).e.b(Boolean.valueOf(true));
                ((lo0)this.secondary).m(true);
                ((v90)this.primary).p.b(((lo0)this.secondary).P());
                // Returns null; the work is the three updates above, with m(true) applied before
                // P() is read and passed to p.
                return null;
            case 7:
                cb0 requestLoader = (cb0)((sq)this.primary).d;
                zzbvx request = (zzbvx)this.secondary;
                // The lock makes the start happen once: the first caller sets c, stores its
                // request, calls f.n(), adds an s90 listener on executor sr.f and calls fb0.b.
                // Every later caller gets the same future a, and its own request is ignored.
                Object lock = requestLoader.b;
                tr loadResult;
                synchronized(lock) {
                    if(requestLoader.c) {
                        loadResult = requestLoader.a;
                    }
                    else {
                        requestLoader.c = true;
                        requestLoader.e = request;
                        requestLoader.f.n();
                        requestLoader.a.addListener(new s90(requestLoader, 1), sr.f);
                        fb0.b(requestLoader.h_2, requestLoader.a, requestLoader.i);
                        loadResult = requestLoader.a;
                    }
                }

                rf timeoutFlag = uf.l5;
                // The wait length comes from flag uf.l5, in seconds. Example: with the flag at 60,
                // the get blocks up to 60 s and then throws TimeoutException out of call().
                long timeoutSeconds = ((Integer)adclient.FlagRegistry.instance.reader.get(timeoutFlag)).intValue();
                return (qb0)loadResult.a.get(timeoutSeconds, TimeUnit.SECONDS);
            case 8:
                // Unlike case 7, the load starts through cb0.c with the request, and the returned
                // future must be a tr so that its field a can be awaited.
                ListenableFuture pendingLoad = ((cb0)((adclient.AdLoaderHolder)this.primary).loader).c((zzbvx)this.secondary);
                rf loadTimeoutFlag = uf.l5;
                long loadTimeoutSeconds = ((Integer)adclient.FlagRegistry.instance.reader.get(loadTimeoutFlag)).intValue();
                // Uses the same uf.l5 timeout in seconds as case 7.
                return (qb0)((tr)pendingLoad).a.get(loadTimeoutSeconds, TimeUnit.SECONDS);
            case 9:
                // Blocks on both futures with no timeout; the secondary future is read twice, and
                // both reads return its one completed value, giving b and then a to hc0.
                return new hc0(((lc0)((ListenableFuture)this.primary).get()), ((gc0)((ListenableFuture)this.secondary).get()).b, ((gc0)((ListenableFuture)this.secondary).get()).a);
            case 10:
                JSONArray results = new JSONArray();
                Iterator pendingIterator = ((List)this.primary).iterator();
                // Each future is awaited in list order with no timeout, so one slow future holds
                // back all later ones; a failed future throws out of call().
                while(pendingIterator.hasNext()) {
                    Future pendingJson = (ListenableFuture)pendingIterator.next();
                    JSONObject json = (JSONObject)pendingJson.get();
                    // Null results are skipped. Example: futures yielding an object, null, then an
                    // object give an array of two.
                    if(json != null) {
                        results.put(pendingJson.get());
                    }
                }

                // An empty array, which also follows from an empty list, yields null instead of a
                // ki0; otherwise the array text goes out with the value 3 and the secondary
                // Bundle.
                if(results.length() != 0) {
                    return new ki0(results.toString(), 3, ((Bundle)this.secondary));
                }

                return null;
            case 11:
                // Passes the secondary string unchanged to the click-signal provider.
                return ((signals.ClickSignalProvider)this.primary).getClickSignals(((String)this.secondary));
            case 12:
                ClientStub paramsStub = (ClientStub)this.secondary;
                // ensureInitialized runs before the service is used; params are then looked up by
                // the zzo's field a.
                paramsStub.service.ensureInitialized();
                return new zzaj(paramsStub.service.getParams(((zzo)this.primary).a));
            case 13:
                ClientStub storeStub = (ClientStub)this.secondary;
                storeStub.service.ensureInitialized();
                DataStore store = storeStub.service.store;
                // The store must pass the initialization check before query receives the primary
                // string.
                ServiceBinder.checkInitialized(store);
                return store.query(((String)this.primary));
            case 14:
                zzo appConfig = (zzo)this.primary;
                String appId = appConfig.a;
                // An empty app id fails the argument check before any consent lookup.
                checks.ArgumentChecks.checkNotEmpty(appId);
                ServiceBinder binder = (ServiceBinder)this.secondary;
                ConsentSettings consent = binder.getConsentSettings(appId);
                ConsentType storageType = ConsentType.ANALYTICS_STORAGE;
                // Both the stored consent for this app and the consent parsed from appConfig.v
                // with value 100 must grant analytics storage; if either denies it, a warning is
                // logged and null is returned.
                if(!consent.isGranted(storageType) || !ConsentSettings.parse(100, appConfig.v).isGranted(storageType)) {
                    binder.getLogger().warning.log("Analytics storage consent denied. Returning null app instance id");
                    return null;
                }

                // With consent granted, the id comes from the app info looked up for the whole
                // config.
                return binder.getAppInfo(appConfig).getAppInstanceId();
            default:
                // Every taskId not matched above lands here.
                return ((adcore.ContextResolver)this.secondary).resolve(((Context)this.primary));
        }
    }
}
