/*
 * Builds mediation adapter backends by class name and records each adapter's adapter and SDK info
 * in the shared r1_2 cache, once per requested name. createAdapter builds three built-in adapters
 * directly and asks the creator in creatorRef for any other name; prepareAdapter always asks the
 * creator. Both then run the same locked check-and-put on the cache. A creator must be in
 * creatorRef before any call that reaches getAdapterCreator, or that call fails.
 */
package app.ads;

import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.q1_2;
import com.google.android.gms.internal.ads.r1_2;
import com.google.android.gms.internal.ads.zzasv;
import com.google.android.gms.internal.ads.zzasz;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdapterLoader {
    public final r1_2 adapterCache;
    /**
     * Starts empty in the constructor, and getAdapterCreator throws RemoteException while it holds
     * null.
     */
    public final AtomicReference<CustomTemplateAdBinder> creatorRef;

    public AdapterLoader(r1_2 adapterCache) {
        this.creatorRef = new AtomicReference();
        this.adapterCache = adapterCache;
    }

    /**
     * Returns the creator's backend even when its info cannot be read; in that case no cache entry
     * is written, so a later call for the same name tries again.
     */
    public final AdapterHandle prepareAdapter(String adapter) throws RemoteException {
        AdapterHandle backend = getAdapterCreator().getCustomTemplateAd(adapter);
        r1_2 cache = this.adapterCache;
        // Locking the cache makes the containsKey check and the put one step for every caller that
        // locks the same object, so two threads cannot both add an entry for one name.
        synchronized (cache) {
            if (!cache.a.containsKey(adapter)) {
                zzasv adapterInfo;
                zzasv sdkInfo;
                try {
                    adapterInfo = backend.getAdapterInfo();
                    sdkInfo = backend.getSdkInfo();
                } catch (Throwable th) {
                    // Info not available: leave the cache unchanged.
                    return backend;
                }
                cache.a.put(adapter, new q1_2(adapter, adapterInfo, sdkInfo));
            }
        }
        return backend;
    }

    /**
     * Any Throwable while building the backend, including RemoteException from getAdapterCreator,
     * is wrapped in AdapterLoadException.
     */
    public final LoadedAdapter createAdapter(String adapter, JSONObject config) throws AdapterLoadException {
        MediationAdapterBinder backend;
        LoadedAdapter loaded;
        try {
            if ("com.google.ads.mediation.admob.AdMobAdapter".equals(adapter)) {
                AdMobAdapter adMobAdapter = new AdMobAdapter();
                backend = new MediationAdapterWrapper(adMobAdapter);
            } else if ("com.google.ads.mediation.AdUrlAdapter".equals(adapter)) {
                AdUrlAdapter adUrlAdapter = new AdUrlAdapter();
                backend = new MediationAdapterWrapper(adUrlAdapter);
            } else if ("com.google.ads.mediation.admob.AdMobCustomTabsAdapter".equals(adapter)) {
                zzasz customTabsAdapter = new zzasz();
                backend = new MediationAdapterWrapper(customTabsAdapter);
            } else {
                CustomTemplateAdBinder creator = getAdapterCreator();
                // The class_name from config picks the name passed to the creator. If hasFlag is
                // true, the gms custom-event name is used. Otherwise, if getBooleanFlag is false,
                // the legacy name is used. If neither applies, class_name itself is kept; for
                // example "X" with hasFlag false and getBooleanFlag true gives getImageAsset("X").
                if ("com.google.ads.mediation.customevent.CustomEventAdapter".equals(adapter) || "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter".equals(adapter)) {
                    try {
                        String string = config.getString("class_name");
                        if (creator.hasFlag(string)) {
                            string = "com.google.android.gms.ads.mediation.customevent.CustomEventAdapter";
                        } else if (!creator.getBooleanFlag(string)) {
                            string = "com.google.ads.mediation.customevent.CustomEventAdapter";
                        }
                        backend = creator.getImageAsset(string);
                    } catch (JSONException e) {
                        util.ChiSquareDistribution.logException("Invalid custom event.", e);
                        backend = creator.getImageAsset(adapter);
                    }
                } else {
                    backend = creator.getImageAsset(adapter);
                }
            }
            loaded = new LoadedAdapter(backend);
        } catch (Throwable th2) {
            throw new AdapterLoadException(th2);
        }
        // The cache key is the requested adapter name, not the resolved class_name, so custom
        // events with different class names share one entry.
        r1_2 cache = this.adapterCache;
        synchronized (cache) {
            if (!cache.a.containsKey(adapter)) {
                zzasv adapterInfo;
                zzasv sdkInfo;
                try {
                    adapterInfo = backend.getAdapterInfo();
                    sdkInfo = backend.getSdkInfo();
                } catch (Throwable th) {
                    // Info not available: leave the cache unchanged.
                    return loaded;
                }
                cache.a.put(adapter, new q1_2(adapter, adapterInfo, sdkInfo));
            }
        }
        return loaded;
    }

    public final CustomTemplateAdBinder getAdapterCreator() throws RemoteException {
        CustomTemplateAdBinder creator = this.creatorRef.get();
        if (creator != null) {
            return creator;
        }
        // In createAdapter this exception is wrapped in AdapterLoadException.
        util.ChiSquareDistribution.logMessage("Unexpected call to adapter creator.");
        throw new RemoteException();
    }
}
