/*
 * Runs ad initialization once and keeps a status entry per adapter. On the normal path, initialize
 * starts the status reporter and notifies listeners. It then attaches a TaskRunnable to
 * initResult, schedules a timeout task and waits for the user agent. When flags, the client
 * version or canInitialize rule this out, it marks the MobileAds entry true and completes
 * initResult with false instead. The initialized flag stops either path from running a second
 * time. adapterStatusMap is a concurrent map: the two status setters write it, and
 * getAdapterStatuses copies it out.
 */
package app.ads;

import android.content.Context;
import android.text.TextUtils;

import app.callbacks.UserAgentListener;
import app.request.ServiceLocator;
import app.task2.FutureCallbackRunnable;
import app.task3.InitTimeoutTask;
import app.task3.TaskRunnable;
import com.google.android.gms.ads.internal.util.f_2;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.zzamj;
import com.google.android.gms.internal.ads.zzbbq;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class AdInitializer {
    public final Context context;
    public final Executor backgroundExecutor;
    public final Executor uiExecutor;
    public final InitStatusReporter statusReporter;
    public final ScheduledExecutorService scheduler;
    public final zzbbq versionInfo;
    public final LifecycleTracker lifecycleTracker;
    /**
     * initialized is set by whichever path runs first; fallbackDone is set only by the gated-off
     * path.
     */
    public boolean initialized = false;
    public boolean fallbackDone = false;
    public boolean initFinished = false;
    public final WeakReference<Context> contextRef;
    /**
     * The fallback path completes this with false. The normal path registers a TaskRunnable on it
     * through its e field, paired with the background executor.
     */
    public final i0_2<Boolean> initResult = new i0_2<>();
    public final Map<String, zzamj> adapterStatusMap = new ConcurrentHashMap();
    /**
     * Clock reading taken through ServiceLocator when the object is built.
     */
    public final long startTimeMillis;
    public final AdapterSignalSource signalSource;
    public boolean canInitialize = true;

    public AdInitializer(Executor uiExecutor, Context context,
                         WeakReference<Context> contextRef, Executor backgroundExecutor,
                         AdapterSignalSource signalSource, ScheduledExecutorService scheduledExecutorService,
                         InitStatusReporter statusReporter, zzbbq zzbbq, LifecycleTracker tracker) {
        this.signalSource = signalSource;
        this.context = context;
        this.contextRef = contextRef;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduledExecutorService;
        this.uiExecutor = uiExecutor;
        this.statusReporter = statusReporter;
        this.versionInfo = zzbbq;
        this.lifecycleTracker = tracker;
        this.startTimeMillis = ServiceLocator.instance.clock.now();
        // Seeds the MobileAds entry with false, 0 and an empty string. The fallback path replaces
        // it with an entry holding true.
        this.adapterStatusMap.put("com.google.android.gms.ads.MobileAds", new zzamj("com.google.android.gms.ads.MobileAds", false, 0, ""));
    }

    /**
     * Static form of setAdapterStatus. Note that the zzamj constructor takes the int before the
     * string, the reverse of this method's parameters.
     */
    public static void putAdapterStatus(AdInitializer initializer, String str, boolean z, String str2, int i) {
        initializer.adapterStatusMap.put(str, new zzamj(str, z, i, str2));
    }

    public final void initialize() {
        // The normal path needs all three conditions: the skip flag off, versionInfo.g at least
        // the minClientVersion flag, and canInitialize true. Otherwise control falls to the
        // fallback below. For example, g of 5 against a minimum of 6 takes the fallback.
        if (!((Boolean) InitFlags.skipInitialization.f()).booleanValue() && this.versionInfo.g >= ((Integer) FlagRegistry.instance.store.get(AdFlags.minClientVersion)).intValue() && this.canInitialize) {
            // Double-checked: the unlocked read skips the lock once initialized is set. The read
            // under the lock keeps two racing callers from both starting initialization.
            if (!this.initialized) {
                synchronized (this) {
                    if (!this.initialized) {
                        this.statusReporter.begin();
                        this.lifecycleTracker.notifyListeners(InitListener::onInitStarted);
                        this.initResult.e.b(new TaskRunnable(this), this.backgroundExecutor);
                        this.initialized = true;
                        AdFuture<String> userAgentFuture = getUserAgentFuture();
                        // The timeout task runs after the initTimeoutSeconds flag value in
                        // seconds, whether or not the user agent has arrived by then.
                        this.scheduler.schedule(new InitTimeoutTask(this), ((Long) FlagRegistry.instance.store.get(AdFlags.initTimeoutSeconds)).longValue(), TimeUnit.SECONDS);
                        // When the user-agent future completes, its outcome goes to an
                        // InitCallback on the background executor.
                        userAgentFuture.addListener(new FutureCallbackRunnable(userAgentFuture, new InitCallback(this)), this.backgroundExecutor);
                        return;
                    }
                    return;
                }
            }
            return;
        }
        // Runs only if neither path has run yet. It completes initResult at once and schedules no
        // timeout.
        if (!this.initialized) {
            this.adapterStatusMap.put("com.google.android.gms.ads.MobileAds", new zzamj("com.google.android.gms.ads.MobileAds", true, 0, ""));
            this.initResult.a(Boolean.valueOf(false));
            this.initialized = true;
            this.fallbackDone = true;
        }
    }

    /**
     * If settings already hold a non-empty user agent, returns b7_2.c applied to that value.
     * Otherwise it adds a UserAgentListener, holding a new pending future, to the settings' c list
     * and returns that future.
     */
    public final synchronized AdFuture<String> getUserAgentFuture() {
        ServiceLocator serviceLocator = ServiceLocator.instance;
        String str = ((f_2) serviceLocator.sharedState.settings()).o().e;
        if (!TextUtils.isEmpty(str)) {
            return b7_2.c(str);
        }
        i0_2<String> future = new i0_2<>();
        ((f_2) serviceLocator.sharedState.settings()).c.add(new UserAgentListener(this, future));
        return future;
    }

    /**
     * Each entry is rebuilt as a new zzamj keyed by its map key, so later puts into the map do not
     * change the returned list.
     */
    public final List<zzamj> getAdapterStatuses() {
        ArrayList arrayList = new ArrayList();
        for (String str : this.adapterStatusMap.keySet()) {
            zzamj zzamj = (zzamj) this.adapterStatusMap.get(str);
            arrayList.add(new zzamj(str, zzamj.f, zzamj.g, zzamj.h));
        }
        return arrayList;
    }

    public final void setAdapterStatus(String str, boolean z, String str2, int i) {
        this.adapterStatusMap.put(str, new zzamj(str, z, i, str2));
    }
}
