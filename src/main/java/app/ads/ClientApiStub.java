/*
 * Unpacks binder transactions for the client API and turns each transaction code into a call that
 * creates an interface, which is written back to the reply as a strong binder. Each case reads its
 * arguments in a fixed order that must match the order in which the caller wrote them. Some codes
 * delegate to ClientApi methods on this object. Others build an ads component from the unwrapped
 * Context, adapter creator and client version, then take an object from that component or from a
 * graph wired by hand. Codes with no case return false.
 */
package app.ads;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.ClientApi;
import com.google.android.gms.internal.ads.zzbbq;
import com.google.android.gms.internal.ads.zzyx;

import common.ChiSquareDistribution;
import dynamic.IObjectWrapper;
import dynamic.ObjectWrapper;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class ClientApiStub extends BaseBinderStub implements IClientApi {
    public ClientApiStub() {
        // This descriptor string is the interface name passed to the base binder stub. The remote
        // side must use the same name.
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply, int flags) {
        switch (i) {
            // Code 1 reads the context wrapper, ad size, ad unit id, adapter creator and client
            // version in that order, then delegates to ClientApi.H3.
            case 1: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzyx adSize = ParcelHelper.readParcelable(parcel, zzyx.CREATOR);
                String adUnitId = parcel.readString();
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IInterface adManager = ((ClientApi) this).H3(contextWrapper, adSize, adUnitId, adapterCreator, clientVersion);
                // writeNoException has to be written before the interface, because the calling
                // side reads the exception header first. Every handled case follows this order.
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            }
            // Code 2 reads the same argument layout as code 1 but delegates to H0.
            case 2: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzyx adSize = ParcelHelper.readParcelable(parcel, zzyx.CREATOR);
                String adUnitId = parcel.readString();
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IInterface adManager = ((ClientApi) this).H0(contextWrapper, adSize, adUnitId, adapterCreator, clientVersion);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            }
            // Code 3 has no ad size. It builds the ads component with t0_2.c and wraps it, with
            // the context and ad unit id, in a new AdLoaderBuilder.
            case 3: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String adUnitId = parcel.readString();
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                // The unwrapped object is cast to Context. Any other wrapped type throws
                // ClassCastException before a reply is written.
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                com.google.android.gms.internal.ads.t0_2 adsComponent = com.google.android.gms.internal.ads.t0_2.c(context, adapterCreator, clientVersion);
                AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(adsComponent, context, adUnitId);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adLoaderBuilder);
                return true;
            }
            // Codes 4 and 7 read and discard one wrapper so that the argument is consumed, then
            // reply with a null interface.
            case 4:
            case 7:
                IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, null);
                return true;
            // Code 5 expects two wrapped FrameLayouts and passes both, plus the fixed integer
            // shown, to a new m1_2.
            case 5: {
                IObjectWrapper firstWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper secondWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                FrameLayout frameLayout = (FrameLayout) ObjectWrapper.unwrap(firstWrapper);
                FrameLayout frameLayout2 = (FrameLayout) ObjectWrapper.unwrap(secondWrapper);
                com.google.android.gms.internal.ads.m1_2 viewDelegate = new com.google.android.gms.internal.ads.m1_2(frameLayout, frameLayout2, 210890000);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, viewDelegate);
                return true;
            }
            // Code 6 gets a builder from the component's u method, sets only the context, builds,
            // and returns the value of managerProvider cast to l3_2.
            case 6: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                AdComponentBuilder componentBuilder = com.google.android.gms.internal.ads.t0_2.c(context, adapterCreator, clientVersion).u();
                // These checks throw NullPointerException before the builder is changed, so a null
                // context fails here and not inside build.
                Objects.requireNonNull(componentBuilder);
                Objects.requireNonNull(context);
                componentBuilder.context = context;
                IInterface adManager = (com.google.android.gms.internal.ads.l3_2) ((ValueProvider) componentBuilder.build().managerProvider).get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            }
            // Code 8 reads only the context wrapper and delegates to ClientApi.C.
            case 8: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IInterface overlay = ((ClientApi) this).C(contextWrapper);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, overlay);
                return true;
            }
            // Code 9 reads no adapter creator. It uses t0_2.d with the context and client version,
            // then returns the result of k.
            case 9: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IInterface settingsManager = com.google.android.gms.internal.ads.t0_2.d((Context) ObjectWrapper.unwrap(contextWrapper), clientVersion).k();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, settingsManager);
                return true;
            }
            // Code 10 matches code 1 but has no adapter creator in the parcel, and delegates to
            // X1.
            case 10: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzyx adSize = ParcelHelper.readParcelable(parcel, zzyx.CREATOR);
                String adUnitId = parcel.readString();
                int clientVersion = parcel.readInt();
                IInterface adManager = ((ClientApi) this).X1(contextWrapper, adSize, adUnitId, clientVersion);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            }
            // Code 11 expects a wrapped View and two wrapped HashMaps. All three are unwrapped and
            // passed to a new l1_2.
            case 11: {
                IObjectWrapper viewWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper firstMapWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IObjectWrapper secondMapWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                View view = (View) ObjectWrapper.unwrap(viewWrapper);
                HashMap hashMap = (HashMap) ObjectWrapper.unwrap(firstMapWrapper);
                HashMap hashMap2 = (HashMap) ObjectWrapper.unwrap(secondMapWrapper);
                com.google.android.gms.internal.ads.l1_2 viewHolderDelegate = new com.google.android.gms.internal.ads.l1_2(view, hashMap, hashMap2);
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, viewHolderDelegate);
                return true;
            }
            // Code 12 follows code 6, but also stores the ad unit id as the builder label and
            // returns the delegateProvider value cast to k3_2.
            case 12: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                String adUnitId = parcel.readString();
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                AdComponentBuilder componentBuilder = com.google.android.gms.internal.ads.t0_2.c(context, adapterCreator, clientVersion).u();
                Objects.requireNonNull(componentBuilder);
                Objects.requireNonNull(context);
                componentBuilder.context = context;
                componentBuilder.label = adUnitId;
                IInterface adManager = (com.google.android.gms.internal.ads.k3_2) ((ValueProvider) componentBuilder.build().delegateProvider).get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            }
            // Code 13 gets its builder from p, not u. It then wires two candidate managers by
            // hand, legacy and current, from the parent module's providers, and picks one by
            // comparing clientVersion with a flag threshold.
            case 13: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                zzyx adSize = ParcelHelper.readParcelable(parcel, zzyx.CREATOR);
                String adUnitId = parcel.readString();
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                AdComponentBuilder componentBuilder = com.google.android.gms.internal.ads.t0_2.c(context, adapterCreator, clientVersion).p();
                Objects.requireNonNull(componentBuilder);
                // Unlike code 3, the ad unit id must be non-null here. A missing string throws
                // NullPointerException before any wiring.
                Objects.requireNonNull(adUnitId);
                componentBuilder.label = adUnitId;
                Objects.requireNonNull(context);
                componentBuilder.context = context;
                ChiSquareDistribution.requireSet(context, Context.class);
                ChiSquareDistribution.requireSet(componentBuilder.label, String.class);
                AdComponentModule parent = componentBuilder.component;
                Context builderContext = componentBuilder.context;
                String builderAdUnitId = componentBuilder.label;
                Objects.requireNonNull(builderContext, "instance cannot be null");
                // The context and ad unit id are wrapped in InstanceFactory so they can be handed
                // to the factories alongside the parent's providers.
                InstanceFactory contextFactory = new InstanceFactory<>(builderContext);
                Objects.requireNonNull(builderAdUnitId, "instance cannot be null");
                InstanceFactory adUnitIdFactory = new InstanceFactory<>(builderAdUnitId);
                ValueProvider<AdSettings> settingsProvider = parent.adSettingsProvider;
                ValueProvider<AdTracker> trackerProvider = parent.adTrackerProvider;
                ContextSettingsFactory settingsFactory = new ContextSettingsFactory(contextFactory, settingsProvider, trackerProvider);
                // The settings switch is wrapped in DoubleCheck, so the legacy and current chains
                // share one cached instance rather than each creating its own.
                SettingsSwitchFactory switchFactory = new SettingsSwitchFactory(settingsProvider, 28);
                Object uninitialized = DoubleCheck.UNINITIALIZED;
                ValueProvider cachedSwitch;
                // The instanceof test keeps a provider that is already a DoubleCheck from being
                // wrapped twice. The later ternaries repeat the same pattern.
                if ((Object) switchFactory instanceof DoubleCheck) {
                    cachedSwitch = switchFactory;
                } else {
                    cachedSwitch = new DoubleCheck<>(switchFactory);
                }
                ValueProvider<Executor> executorProvider = parent.executorProvider;
                ValueProvider<com.google.android.gms.internal.ads.t0_2> adsComponentProvider = parent.adsComponentProvider;
                ClockProvider clock = ClockProviders.SYSTEM_CLOCK;
                // The legacy chain builds its dependency from ContextSettingsFactory with the
                // trailing value 4, then its manager with 5. The current chain uses 6 and 12.
                AdFormatFactory legacyDependencyFactory = new AdFormatFactory(contextFactory, executorProvider, adsComponentProvider, settingsFactory, cachedSwitch, clock, 4);
                ValueProvider legacyDependency = (Object) legacyDependencyFactory instanceof DoubleCheck ? legacyDependencyFactory : new DoubleCheck<>(legacyDependencyFactory);
                ValueProvider<com.google.android.gms.internal.ads.t0_2> legacyAdsComponentProvider = parent.adsComponentProvider;
                ValueProvider<zzbbq> versionInfoProvider = parent.versionInfoProvider;
                ValueProvider legacyManagerFactory = new AdFormatFactory(legacyAdsComponentProvider, contextFactory, adUnitIdFactory, legacyDependency, cachedSwitch, versionInfoProvider, 5);
                ValueProvider legacyManager = !(legacyManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(legacyManagerFactory) : legacyManagerFactory;
                ValueProvider<AdSettings> currentSettingsProvider = parent.adSettingsProvider;
                ValueProvider<AdTracker> currentTrackerProvider = parent.adTrackerProvider;
                // The current chain differs from the legacy one here, using ContextTrackerFactory
                // over the same context, settings and tracker providers.
                ContextTrackerFactory trackerFactory = new ContextTrackerFactory(contextFactory, currentSettingsProvider, currentTrackerProvider);
                ValueProvider<Executor> currentExecutorProvider = parent.executorProvider;
                ValueProvider<com.google.android.gms.internal.ads.t0_2> currentAdsComponentProvider = parent.adsComponentProvider;
                AdFormatFactory currentDependencyFactory = new AdFormatFactory(contextFactory, currentExecutorProvider, currentAdsComponentProvider, trackerFactory, cachedSwitch, clock, 6);
                ValueProvider currentDependency = (Object) currentDependencyFactory instanceof DoubleCheck ? currentDependencyFactory : new DoubleCheck<>(currentDependencyFactory);
                ValueProvider<com.google.android.gms.internal.ads.t0_2> managerAdsComponentProvider = parent.adsComponentProvider;
                ValueProvider currentManagerFactory = new AdManagerSwitchFactory(managerAdsComponentProvider, contextFactory, adUnitIdFactory, currentDependency, cachedSwitch, 12);
                ValueProvider currentManager = !(currentManagerFactory instanceof DoubleCheck) ? new DoubleCheck<>(currentManagerFactory) : currentManagerFactory;
                // DoubleCheck runs its factory only on the first get, so only the chosen manager's
                // chain is ever built. For example, with a threshold of 100, clientVersion 100
                // yields the w2_2 manager and 99 yields the t2_2 manager.
                AdFlag<Integer> versionThreshold = AdFlags.CLIENT_VERSION_THRESHOLD;
                // Clients at or above the flag's version get the newer manager.
                IInterface adManager = clientVersion >= ClientSingletons.INSTANCE.flagReader.getValue(versionThreshold).intValue()
                        ? (com.google.android.gms.internal.ads.w2_2) currentManager.get()
                        : (com.google.android.gms.internal.ads.t2_2) legacyManager.get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, adManager);
                return true;
            }
            // Codes 14 and 15 differ only in the component method called: w for 14 and x for 15.
            case 14: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IInterface result = com.google.android.gms.internal.ads.t0_2.c((Context) ObjectWrapper.unwrap(contextWrapper), adapterCreator, clientVersion).w();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            }
            case 15: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IInterface result = com.google.android.gms.internal.ads.t0_2.c((Context) ObjectWrapper.unwrap(contextWrapper), adapterCreator, clientVersion).x();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, result);
                return true;
            }
            // Code 16 reads an optional listener binder after the client version. A binder that is
            // local to this process is used directly, and any other binder is wrapped in
            // H5AdsEventListenerProxy.
            case 16: {
                IObjectWrapper contextWrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
                IAdapterCreator adapterCreator = AdapterCreatorStub.asInterface(parcel.readStrongBinder());
                int clientVersion = parcel.readInt();
                IBinder readStrongBinder = parcel.readStrongBinder();
                // The listener stays null when the binder is null, and the requireNonNull below
                // then throws. In practice a listener is therefore required.
                IH5AdsEventListener listener = null;
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.h5.client.IH5AdsEventListener");
                    if (queryLocalInterface instanceof IH5AdsEventListener) {
                        listener = (IH5AdsEventListener) queryLocalInterface;
                    } else {
                        listener = new H5AdsEventListenerProxy(readStrongBinder);
                    }
                }
                Context context = (Context) ObjectWrapper.unwrap(contextWrapper);
                ServiceModule serviceModule = com.google.android.gms.internal.ads.t0_2.c(context, adapterCreator, clientVersion).b();
                Objects.requireNonNull(serviceModule);
                Objects.requireNonNull(context);
                serviceModule.context = context;
                // A null listener throws NullPointerException here, after the context is stored
                // but before any component is built.
                Objects.requireNonNull(listener);
                serviceModule.listener = listener;
                ChiSquareDistribution.requireSet((Context) serviceModule.context, Context.class);
                ChiSquareDistribution.requireSet((IH5AdsEventListener) serviceModule.listener, IH5AdsEventListener.class);
                AdComponentModule adComponentModule = (AdComponentModule) serviceModule.parent;
                Context moduleContext = (Context) serviceModule.context;
                IH5AdsEventListener moduleListener = (IH5AdsEventListener) serviceModule.listener;
                // The H5 manager comes from a new H5AdsComponent built from the parent module, the
                // context and the listener.
                IInterface h5AdManager = (H5AdManager) new H5AdsComponent(adComponentModule, moduleContext, moduleListener).adManagerProvider.get();
                reply.writeNoException();
                ParcelHelper.writeStrongInterface(reply, h5AdManager);
                return true;
            }
            // Unrecognised codes write nothing to the reply and return false, so the transaction
            // is reported as not handled.
            default:
                return false;
        }
    }
}
