/*
 * Serves as a ComponentBuilder that assembles an ExtendedAdComponent from modules kept in loosely
 * typed public fields, and also carries two static helpers for reporting and statistics. Each
 * constructor fills the same Object fields with different types, so a field's meaning depends on
 * how the instance was built. The setters write into those fields and return this for chaining.
 * build() casts every field back to a module type, so it only works on an instance whose fields
 * hold those types, such as one made with the RootComponent constructor and then filled in. The
 * static helpers report a no-ads fallback event and store the newest successful request time in
 * SQLite.
 */
package app.ads;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.webkit.WebView;

import common.ChiSquareDistribution;

import app.request.ServiceLocator;

import com.google.android.gms.internal.ads.zzbbq;

import session.SessionHandle;

import util.SimpleMap;

import v4.IndexedProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * Shared holder used by several constructors; the meaning of each field depends on the constructor used.
 */
public final class AdLoaderBuilder implements ComponentBuilder {

    /**
     * These fields change type by constructor. For example, context holds a WebView, a Context or
     * a ClientState, and build() reads it as a ProviderHolder. Read a field only through the cast
     * that matches how the instance was created.
     */
    public Object adListener;
    public Object context;
    public Object callback;
    public Object adRequest;
    public Object adUnit;
    public Object requestMap;
    /**
     * Every constructor assigns this final field, and build() reads it as the RootComponent.
     */
    public final Object responseMap;

    /**
     * The object returned by create is cast to AdClient, so the factory must yield that type for
     * this call.
     */
    public AdClient buildAdLoader(Context context, CustomTemplateAdBinder customTemplateAdBinder) {
        return (AdClient) new ClientFactory(context, customTemplateAdBinder).create(context, false);
    }

    /**
     * Reports an event under the "gmob-apps" tag with the client identifier. The bundle carries
     * the fixed action "no_ads_fallback" and the caller's flow string.
     */
    public static void sendNoAdsFallback(Context context, String str) {
        Bundle bundle = new Bundle();

        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", str);

        ClientSingletons singletons = ClientSingletons.instance;
        EventReporter reporter = singletons.reporter;
        String identifier = singletons.clientInfo.identifier;
        // If the shared reporter is unset, this throws NullPointerException before anything is
        // reported.
        Objects.requireNonNull(reporter);
        EventReporter.report(context, identifier, "gmob-apps",
                bundle, new IndexedCallback(0));
    }

    /**
     * Stores the newest timestamp among the successful requests as the last successful request time.
     */
    public static final void updateLastSuccessfulRequestTime(SQLiteDatabase sQLiteDatabase, ArrayList<RequestRecord> arrayList) {
        // Zero marks "nothing found yet". Only records whose status is ENUM_TRUE can raise it. For
        // timestamps 5 (ENUM_TRUE), 9 (other status) and 7 (ENUM_TRUE), j ends at 7.
        long j = 0;
        int size = arrayList.size();
        for (int i = 0; i < size; ++i) {
            RequestRecord request = arrayList.get(i);
            if (request.getStatus() == com.google.android.gms.internal.ads.u7_2.ENUM_TRUE && request.getTimestamp() > j) {
                j = request.getTimestamp();
            }
        }
        // An empty list, or a list with no qualifying record, leaves j at 0, and then nothing is
        // written. A stored timestamp of zero or below is never written either.
        if (j != 0) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("value", Long.valueOf(j));
            // This only changes an existing row. If no row with this statistic_name exists, no row
            // is affected. The where arguments are null because the name is a literal in the
            // clause.
            sQLiteDatabase.update("offline_signal_statistics", contentValues, "statistic_name = 'last_successful_request_time'", null);
        }
    }

    @Override
    public final ComponentBuilder setEventModule(EventModule eventModule) {
        // build() reads adRequest back as the EventModule.
        this.adRequest = eventModule;
        return this;
    }

    @Override
    public final ComponentBuilder setListenerModule(ListenerModule listenerModule) {
        // build() reads adUnit back as the ListenerModule.
        this.adUnit = listenerModule;
        return this;
    }

    @Override
    public final AdComponent build() {
        // Only these three modules are checked. The event module, listener module and options go
        // to the component as they are and may be null.
        ChiSquareDistribution.checkRequired((AdUnitModule) this.adListener, AdUnitModule.class);
        ChiSquareDistribution.checkRequired((ProviderHolder) this.context, ProviderHolder.class);
        ChiSquareDistribution.checkRequired((CallbackModule) this.callback, CallbackModule.class);
        RootComponent rootComponent = (RootComponent) this.responseMap;
        // These helper objects are created fresh on each call, so two builds share none of them.
        com.google.android.gms.internal.ads.q0_2 firstModule = new com.google.android.gms.internal.ads.q0_2(1);
        IndexedFactory indexedFactory = new IndexedFactory(3);
        IndexedProvider firstProvider = new IndexedProvider(1);
        IndexedCallback indexedCallback = new IndexedCallback(3);
        AdUnitModule adUnitModule = (AdUnitModule) this.adListener;
        ProviderHolder providerHolder = (ProviderHolder) this.context;
        IndexedProvider secondProvider = new IndexedProvider(2);
        CallbackModule callbackModule = (CallbackModule) this.callback;
        EventModule eventModule = (EventModule) this.adRequest;
        ListenerModule listenerModule = (ListenerModule) this.adUnit;
        // requestMap must hold an a3_2 or null at this point, as setOptions stores it. Any other
        // value makes the cast throw ClassCastException.
        com.google.android.gms.internal.ads.a3_2 options = (com.google.android.gms.internal.ads.a3_2) this.requestMap;
        return new ExtendedAdComponent(rootComponent, firstModule, indexedFactory, firstProvider, indexedCallback, adUnitModule, providerHolder, secondProvider, callbackModule, eventModule, listenerModule, options);
    }

    @Override
    public final ComponentBuilder setOptions(com.google.android.gms.internal.ads.a3_2 options) {
        this.requestMap = options;
        return this;
    }

    /**
     * Only the two map fields get values here, each an empty SimpleMap. Every other field stays
     * null.
     */
    public AdLoaderBuilder() {
        this.requestMap = new SimpleMap<>();
        this.responseMap = new SimpleMap<>();
    }

    /**
     * The callback list and the adRequest map start empty, and adUnit starts as the empty string.
     */
    public AdLoaderBuilder(WebSession webSession, WebView webView, String tag, String requestMap, com.google.android.gms.internal.ads.t3_2 responseMap) {
        this.callback = new ArrayList();
        this.adRequest = new HashMap();
        this.adListener = webSession;
        this.context = webView;
        this.responseMap = responseMap;
        this.requestMap = requestMap;
        this.adUnit = "";
    }

    public AdLoaderBuilder(Context context, zzbbq adConfig, com.google.android.gms.internal.ads.o7_2 adOptions, SessionHandle sessionHandle, String str, RequestTracker requestMap) {
        this.context = context;
        this.adRequest = adConfig;
        this.adListener = adOptions;
        this.callback = sessionHandle;
        this.adUnit = str;
        this.requestMap = requestMap;
        // Takes whatever the settings snapshot() call returns at construction time, so
        // ServiceLocator.instance must already be set.
        this.responseMap = ServiceLocator.instance.settings.snapshot();
    }

    public AdLoaderBuilder(RootComponent responseMap) {
        // Sets only the root component. The modules that build() needs must be assigned to the
        // public fields or set through the setters afterwards.
        this.responseMap = responseMap;
    }

    /**
     * Stores the seven arguments in field order, with appInfo going into the final responseMap.
     */
    public AdLoaderBuilder(ClientSettings clientSettings, ClientState clientState, LoaderConfig loaderConfig, LoaderState loaderState, CacheConfig cacheConfig, NetworkClient nativeOptions, AppInfo appInfo) {
        this.adListener = clientSettings;
        this.context = clientState;
        this.callback = loaderConfig;
        this.adRequest = loaderState;
        this.adUnit = cacheConfig;
        this.requestMap = nativeOptions;
        this.responseMap = appInfo;
    }
}
