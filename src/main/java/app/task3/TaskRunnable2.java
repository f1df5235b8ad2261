/*
 * Runs one of thirty deferred actions from a single Runnable type. Each constructor stores a fixed
 * type code from 0 to 29 and a target object, and run() switches on that code, casts the target
 * back and performs the matching action. Both fields are final, so an instance performs the same
 * action every time it is run. The actions include notifying listeners, completing or failing
 * pending results, handling an in-app preview response, building JSON for a web view, and a loop
 * that drains a blocking queue until its thread is interrupted.
 */
package app.task3;

import android.content.Context;
import android.os.Binder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.RalviTix.MinistatPro.Activities.SplashActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.b1_2;
import com.google.android.gms.internal.ads.d1_2;
import com.google.android.gms.internal.ads.e_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.i_2;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.ads.zzamj;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import app.ads.AdCallback;
import app.ads.AdInitializer;
import app.ads.AdListenerWrapper;
import ads.AdLoadListener;
import app.ads.AdLoader;
import app.ads.AdResult;
import app.ads.AdSettings;
import app.ads.AdWrapper;
import app.ads.Closer;
import app.ads.Completer;
import app.ads.ConfigKeys;
import app.ads.CsiPayload;
import app.ads.EventSink;
import app.ads.Poller;
import app.ads.PendingWork;
import app.ads.RemoteCallback;
import app.ads.SignalData;
import app.ads.SignalRequest;
import app.ads.StateHolder;
import app.ads.Starter;
import app.ads.Ticker;
import app.ads.WebViewHolder;
import app.ads.util.DeferredTask;
import app.ads.util.PreviewTask;
import signin.ConnectionManager;
import app.connection.ConnectionOptions;
import app.dispatch.MultiPurposeHandler;
import app.host.HostListener;
import app.host.TaskHost;
import app.log.AdLogger;
import app.refresh.Refresher;
import app.request.AppServices;
import app.splash.SplashRequest;
import app.splash.SplashStates;
import app.wrapper.EventHolder;
import app.wrapper.ResponseWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable2 implements Runnable {

    /**
     * Selects the branch in run(). Only the constructors set it, so it always pairs with the
     * target's class, and 29 is handled by the default branch.
     */
    public final int type;
    /**
     * The object the selected branch casts and acts on. For type 21 it is a WeakReference wrapping
     * the view rather than the view itself.
     */
    public final Object target;


    public TaskRunnable2(LoadingPeriod period) {
        this.type = 0;
        this.target = period;
    }

    public TaskRunnable2(TaskHost taskHost) {
        this.type = 1;
        this.target = taskHost;
    }

    public TaskRunnable2(TaskHost.Listener listener) {
        this.type = 2;
        this.target = listener;
    }

    public TaskRunnable2(SplashRequest splashRequest) {
        this.type = 3;
        this.target = splashRequest;
    }

    public TaskRunnable2(Refresher refresher) {
        this.type = 4;
        this.target = refresher;
    }

    public TaskRunnable2(DeferredTask deferredTask) {
        this.type = 5;
        this.target = deferredTask;
    }

    public TaskRunnable2(PreviewTask previewTask) {
        this.type = 6;
        this.target = previewTask;
    }

    public TaskRunnable2(ConnectionManager connectionManager) {
        this.type = 7;
        this.target = connectionManager;
    }

    public TaskRunnable2(AdLoadListener adLoadListener) {
        this.type = 8;
        this.target = adLoadListener;
    }

    public TaskRunnable2(e_2 reporter) {
        this.type = 9;
        this.target = reporter;
    }

    public TaskRunnable2(PendingWork pendingWork) {
        this.type = 10;
        this.target = pendingWork;
    }

    public TaskRunnable2(Ticker ticker) {
        this.type = 11;
        this.target = ticker;
    }

    public TaskRunnable2(l0_2 view) {
        this.type = 12;
        this.target = view;
    }

    public TaskRunnable2(k0_2 source) {
        this.type = 13;
        this.target = source;
    }

    public TaskRunnable2(String str) {
        this.type = 14;
        this.target = str;
    }

    public TaskRunnable2(EventHolder eventHolder) {
        this.type = 15;
        this.target = eventHolder;
    }

    public TaskRunnable2(AdWrapper adWrapper) {
        this.type = 16;
        this.target = adWrapper;
    }

    /**
     * Stores the same target as the one-argument AdWrapper constructor, but type 17 selects the
     * branch that calls b() and sets m under the controller's lock instead of calling a().
     */
    public TaskRunnable2(AdWrapper adWrapper, ConnectionOptions connectionOptions) {
        this.type = 17;
        this.target = adWrapper;
    }

    public TaskRunnable2(AdLoader adLoader) {
        this.type = 18;
        this.target = adLoader;
    }

    public TaskRunnable2(AtomicReference atomicReference) {
        this.type = 19;
        this.target = atomicReference;
    }

    public TaskRunnable2(Completer completer) {
        this.type = 20;
        this.target = completer;
    }

    /**
     * Keeps the view only weakly, so a queued task does not keep it reachable. If the view is
     * collected before the task runs, case 21 does nothing.
     */
    public TaskRunnable2(b1_2 view) {
        this.type = 21;
        this.target = new WeakReference<>(view);
    }

    public TaskRunnable2(RemoteCallback remoteCallback) {
        this.type = 22;
        this.target = remoteCallback;
    }

    public TaskRunnable2(Starter starter) {
        this.type = 23;
        this.target = starter;
    }

    public TaskRunnable2(MultiPurposeHandler multiPurposeHandler) {
        this.type = 24;
        this.target = multiPurposeHandler;
    }

    public TaskRunnable2(AdInitializer adInitializer) {
        this.type = 25;
        this.target = adInitializer;
    }

    public TaskRunnable2(SignalRequest signalRequest) {
        this.type = 26;
        this.target = signalRequest;
    }

    public TaskRunnable2(Poller poller) {
        this.type = 27;
        this.target = poller;
    }

    public TaskRunnable2(Closer closer) {
        this.type = 28;
        this.target = closer;
    }

    public TaskRunnable2(StateHolder stateHolder) {
        this.type = 29;
        this.target = stateHolder;
    }

    @Override // java.lang.Runnable
    public void run() {
        switch (this.type) {
            case 0:
                LoadingPeriod period = (LoadingPeriod) this.target;
                // A released period gets no callback. An unreleased period with a null callback
                // throws NullPointerException from the check below instead of skipping.
                if (!period.released) {
                    ContinuousLoader.Callback callback = period.callback;
                    Objects.requireNonNull(callback);
                    callback.onContinueRequested(period);
                    return;
                }
                return;
            case 1:
                ((TaskHost) this.target).runOnThread();
                return;
            case 2:
                ((HostListener) (TaskHost.Listener) this.target).newInstance();
                return;
            case 3:
                ((SplashActivity.ResponseListener) ((SplashRequest) this.target)).onResult(SplashStates.DEFAULT_STATE, null);
                return;
            case 4:
                ((Refresher) this.target).loadMore();
                return;
            case 5:
                DeferredTask deferredTask = (DeferredTask) this.target;
                Thread.currentThread();
                Objects.requireNonNull(deferredTask);
                ((DeferredTask) this.target).execute();
                return;
            case 6:
                PreviewTask previewTask = (PreviewTask) this.target;
                Objects.requireNonNull(previewTask);
                com.google.android.gms.ads.internal.util.b_2 previewUtils = AppServices.instance.utils;
                Context context = previewTask.context;
                String createdAt = previewTask.createdAt;
                String slotId = previewTask.slotId;
                Objects.requireNonNull(previewUtils);
                // The preview string is built from the stored settings value, the creation stamp
                // and the slot id. An empty or null result takes the failure branch at the end of
                // this case.
                String response = com.google.android.gms.ads.internal.util.b_2.e(context, previewUtils.g(context, AdSettings.instance.values.get(ConfigKeys.SETTINGS_KEY), createdAt, slotId).toString(), slotId);
                if (!TextUtils.isEmpty(response)) {
                    String gct;
                    try {
                        // Only the JSONObject constructor can throw here, because optString
                        // returns a default instead of throwing. On a parse failure, neither gct
                        // nor the status field is updated before the error message is shown.
                        JSONObject json = new JSONObject(response.trim());
                        gct = json.optString("gct");
                        previewUtils.e = json.optString("status");
                    } catch (JSONException jsonError) {
                        AdLogger.error("Fail to get in app preview response json.", jsonError);
                        previewUtils.d(context, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                        return;
                    }
                    // gct is written while holding the a_5 lock object. The status field above is
                    // written without it.
                    synchronized (previewUtils.a_5) {
                        previewUtils.c = gct;
                    }
                    // Status values "2", "1" and "0" each produce their own handling. Any other
                    // status, including a missing one, returns without showing a message.
                    if ("2".equals(previewUtils.e)) {
                        AdLogger.info("Creative is not pushed for this device.");
                        previewUtils.d(context, "There was no creative pushed from DFP to the device.", false, false);
                        return;
                    } else if ("1".equals(previewUtils.e)) {
                        AdLogger.info("The app is not linked for creative preview.");
                        previewUtils.f(context, createdAt, slotId);
                        return;
                    } else if ("0".equals(previewUtils.e)) {
                        AdLogger.info("Device is linked for in app preview.");
                        previewUtils.d(context, "The device is successfully linked for creative preview.", false, true);
                        return;
                    } else {
                        return;
                    }
                } else {
                    AdLogger.info("Not linked for in app preview.");
                    previewUtils.d(context, "In-app preview failed to load because of a system error. Please try again later.", true, true);
                    return;
                }
            case 7:
                ((com.google.android.gms.common.api.internal.b_2.b_3) ((ConnectionManager) this.target).callback).b(new ConnectionResult(4));
                return;
            case 8:
                Object listenerObject = this.target;
                // With no callback there is nobody to notify. A RemoteException from the
                // notification is logged and not rethrown.
                if (((AdLoadListener) listenerObject).callback != null) {
                    try {
                        ((AdLoadListener) listenerObject).callback.notifyFailedToLoad(1);
                        return;
                    } catch (RemoteException notifyError) {
                        AdLogger.error("Could not notify onAdFailedToLoad event.", notifyError);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                e_2 reporter = (e_2) this.target;
                Objects.requireNonNull(reporter);
                // This loop never ends on its own. It blocks on take() from the a_5 queue and
                // exits only when the thread is interrupted. Items whose payload has an empty
                // endpoint are taken and dropped.
                while (true) {
                    i_2 take;
                    CsiPayload payload;
                    try {
                        take = reporter.a_5.take();
                        payload = take.b();
                    } catch (InterruptedException interrupted) {
                        AdLogger.error("CsiReporter:reporter interrupted", interrupted);
                        return;
                    }
                    if (!TextUtils.isEmpty(payload.getEndpoint())) {
                        LinkedHashMap<String, String> linkedHashMap = reporter.b;
                        Map<String, String> params;
                        // The item's params are read while holding its c lock. The combined map is
                        // built from reporter.b and those params by a(), then passed with the
                        // payload to b().
                        synchronized (take.c) {
                            AppServices.instance.engine.getCsiReporter();
                            params = take.b;
                        }
                        reporter.b(reporter.a(linkedHashMap, params), payload);
                    }
                }
            case 10:
                PendingWork pendingWork = (PendingWork) this.target;
                // A null channel makes this a no-op. Otherwise the channel is flushed, and
                // Binder.flushPendingCommands then pushes any binder commands pending on this
                // thread to the driver.
                if (pendingWork.channel != null) {
                    pendingWork.channel.flush();
                    Binder.flushPendingCommands();
                    return;
                }
                return;
            case 11:
                ((Ticker) this.target).ticker();
                return;
            case 12:
                String[] noArgs = new String[0];
                int staticState = l0_2.v;
                ((l0_2) this.target).c("surfaceCreated", noArgs);
                return;
            case 13:
                k0_2 source = (k0_2) this.target;
                l0_2 frameView = (l0_2) source;
                // The view t is detached from f only when k is set and t still has a parent, so a
                // view that is already detached is not removed twice.
                if (frameView.k && frameView.t.getParent() != null) {
                    ((l0_2) source).f.removeView(((l0_2) source).t);
                }
                l0_2 frameView2 = (l0_2) source;
                if (frameView2.s != null) {
                    AppServices appServices = AppServices.instance;
                    // Times the getBitmap call. A non-null bitmap sets u. The measured time
                    // decides below whether the spinner is suspended.
                    long start = appServices.clock.elapsedMillis();
                    if (frameView2.j.getBitmap(((l0_2) source).s) != null) {
                        frameView2.u = true;
                    }
                    long elapsed = appServices.clock.elapsedMillis() - start;
                    if (AdLogger.isVerbose()) {
                        AdLogger.verbose("Spinner frame grab took " + elapsed + "ms");
                    }
                    l0_2 frameView3 = (l0_2) source;
                    // The comparison is strict. For example, with i at 50, an elapsed time of 50
                    // ms keeps the spinner, while 72 ms clears n and s and reports "spinner_jank"
                    // with "72" through g when g is not null.
                    if (elapsed > frameView3.i) {
                        AdLogger.warn("Spinner frame grab crossed jank threshold! Suspending spinner.");
                        frameView3.n = false;
                        frameView3.s = null;
                        i_2 jankEvent = frameView3.g;
                        if (jankEvent != null) {
                            jankEvent.c("spinner_jank", Long.toString(elapsed));
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                String eventName = (String) this.target;
                int staticCode = p0_2.E;
                e_2 csiReporter = AppServices.instance.engine.getCsiReporter();
                // Names already in the g set are skipped. Otherwise a fresh map with sdkVersion
                // and ue keys, in insertion order, is merged with the reporter's base map and sent
                // with a null payload.
                if (!csiReporter.g.contains(eventName)) {
                    LinkedHashMap<String, String> map = new LinkedHashMap<>();
                    map.put("sdkVersion", csiReporter.f);
                    map.put("ue", eventName);
                    csiReporter.b(csiReporter.a(csiReporter.b, map), null);
                }
                return;
            case 15:
                AppServices.instance.eventBus.register((EventHolder) this.target);
                return;
            case 16:
                ((AdWrapper) this.target).holder.controller.a();
                return;
            case 17:
                w0_2 controller = ((AdWrapper) this.target).holder.controller;
                // Holding the controller's monitor makes b() and setting m one step with respect
                // to other code that locks the same controller.
                synchronized (controller) {
                    controller.b();
                    controller.m = true;
                }
                return;
            case 18:
                AdLoader adLoader = (AdLoader) this.target;
                AdListenerWrapper adListenerWrapper = adLoader.listenerHolder.listener;
                // With no listener nothing is reported. Otherwise the listener gets the current
                // value of responseSource together with a new wrapper around the loader's context.
                if (adListenerWrapper != null) {
                    try {
                        adListenerWrapper.notifyAdLoad(adLoader.responseSource.get(), new ResponseWrapper<>(adLoader.context));
                        return;
                    } catch (RemoteException loadError) {
                        AdLogger.errorWithTrace("RemoteException when notifyAdLoad is called", loadError);
                        return;
                    }
                } else {
                    return;
                }
            case 19:
                // getAndSet(null) hands the stored runnable to only one caller. If several tasks
                // share the reference or run concurrently, the runnable still runs at most once,
                // and later runs find null.
                Runnable runnable = (Runnable) ((AtomicReference) this.target).getAndSet(null);
                if (runnable != null) {
                    runnable.run();
                    return;
                }
                return;
            case 20:
                Completer completer = (Completer) this.target;
                synchronized (completer) {
                    // The isDone check is made inside the completer's lock, so only the first run
                    // completes the future with TRUE and later runs leave it unchanged.
                    if (!completer.future.isDone()) {
                        completer.future.complete(Boolean.TRUE);
                    }
                }
                return;
            case 21:
                // get() returns null once the view has been collected, and the branch then does
                // nothing.
                d1_2 adView = (b1_2) ((WeakReference) this.target).get();
                if (adView != null) {
                    adView.P((AdCallback<AdResult>) AdResult::onEvent);
                    return;
                }
                return;
            case 22:
                // Only RemoteException is caught and logged as a warning. Any other exception from
                // invoke propagates out of run().
                try {
                    ((RemoteCallback) this.target).invoke();
                } catch (RemoteException callError) {
                    AdLogger.warnWithTrace("#007 Could not call remote method.", callError);
                }
                return;
            case 23:
                ((Starter) this.target).start();
                return;
            case 24:
                ((EventSink) ((MultiPurposeHandler) this.target).extra).sink.send((Map<String, String>) ((MultiPurposeHandler) this.target).payload);
                return;
            case 25:
                AdInitializer adInitializer = (AdInitializer) this.target;
                synchronized (adInitializer) {
                    // This timeout step only acts while initialization is not marked finished.
                    // It then records a timed-out status with the elapsed milliseconds, cast to
                    // int, and fails the init result.
                    if (!adInitializer.initFinished) {
                        // For example, a start of 1000 ms and a clock reading of 6500 ms record
                        // 5500. The int cast truncates differences too large for an int.
                        int elapsedTime = (int) (AppServices.instance.clock.elapsedMillis() - adInitializer.startTimeMillis);
                        adInitializer.adapterStatusMap.put("com.google.android.gms.ads.MobileAds", new zzamj("com.google.android.gms.ads.MobileAds", false, elapsedTime, "Timeout."));
                        adInitializer.initResult.fail(new Exception());
                        return;
                    }
                    return;
                }
            case 26:
                SignalRequest signalRequest = (SignalRequest) this.target;
                WebViewHolder webViewHolder = signalRequest.webView;
                SignalData signalData = signalRequest.data;
                Objects.requireNonNull(signalData);
                JSONObject inspectorInfo = new JSONObject();
                // Any JSONException ends the filling early, but the keys already added stay in the
                // object, and the partial object is still sent to the web view below.
                try {
                    inspectorInfo.put("platform", "ANDROID");
                    inspectorInfo.put("internalSdkVersion", signalData.internalSdkVersion);
                    inspectorInfo.put("adapters", signalData.adapters.toJson());
                    long lastUpdated = signalData.lastUpdated;
                    AppServices services = AppServices.instance;
                    // networkExtras older than the current time (in seconds) are reset
                    if (lastUpdated < services.clock.currentTimeMillis() / 1000) {
                        signalData.networkExtras = "{}";
                    }
                    inspectorInfo.put("networkExtras", signalData.networkExtras);
                    inspectorInfo.put("adSlots", signalData.buildAdSlots());
                    inspectorInfo.put("appInfo", signalData.appInfo.toJson());
                    inspectorInfo.put("cld", new JSONObject(((com.google.android.gms.ads.internal.util.f_2) services.engine.getPreferences()).o().e));
                } catch (JSONException unused) {
                }
                // Runs on every path, including after a swallowed JSONException, with whatever
                // keys were added by that point.
                webViewHolder.evaluate("window.inspectorInfo", inspectorInfo.toString());
                return;
            case 27:
                ((Poller) this.target).poll();
                return;
            case 28:
                ((Closer) this.target).close();
                return;
            default:
                // Handles type 29 from the StateHolder constructor. It passes the gate's current
                // state and the "persistFlags" label to h0_2.c.
                h0_2.c(((StateHolder) this.target).gate.getState(), "persistFlags");
                return;
        }
    }
}
