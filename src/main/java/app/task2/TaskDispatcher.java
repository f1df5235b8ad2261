/*
 * Packs one deferred call into a Runnable so it can be handed to an executor or handler and run
 * later. Each constructor stores a numeric tag in kind plus two objects, and run switches on that
 * tag to cast the objects back and perform the matching action. The actions include relaying
 * counters, delivering purchase results, looking up a user agent, handling a sign-in response,
 * setting up a script engine, passing messages to web views, launching an overlay and completing
 * promises. Several constructors put the receiver in argument and the payload in target, so each
 * case reads the fields in the same order its constructor wrote them.
 */
package app.task2;

import account.AccountClient;
import account.AccountOptions;
import adkit.ActiveViewReporter;
import app.ads.AdInitializer;
import app.ads.BannerAdLoader;
import adkit.EngineCallback;
import adkit.GmsgAdapter;
import adkit.GmsgRelay;
import adkit.ListenerWrapper;
import adkit.Monitor;
import adkit.PlayerAdapter;
import adkit.QueueEntry;
import adkit.ReloadHandler;
import adkit.RemoteListener;
import app.ads.ServiceModule;
import adkit.SourceEntry;
import adkit.StreamRegistry;
import app.ads.ViewPolicyGmsgHandler;
import adkit.WebViewHolder;
import ads.providers.AdRequestManager;
import android.content.Context;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import api.ApiDefinition;
import async.ContinuationStep;
import async.ExecutionFailure;
import async.Promise;
import async.SettablePromise;
import billing.PurchaseListener;
import billing.PurchaseResult;
import callbacks.ErrorHost;
import com.RalviTix.MinistatPro.Activities.SplashActivity;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.e0_2;
import com.google.android.gms.internal.ads.h3_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.i0_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.n3_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.gms.internal.ads.q_2;
import com.google.android.gms.internal.ads.r0_2;
import com.google.android.gms.internal.ads.z_2;
import com.google.android.gms.internal.ads.zzasz;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.signin.internal.zak;
import content.LoadedContent;
import overlay.OverlayLauncher;
import refs.Holder;
import render.RenderEventRelay;
import services.AdServices;
import signin.ConnectionManager;
import stats.Counters;
import timeouts.TimeoutRunnable;
import util.ChiSquareDistribution;
import webload.ContentRunnable;
import app.task.DispatchRunnable;
import wrapping.Wrappers;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class TaskDispatcher implements Runnable {

    /**
     * Chosen only by the constructor used: 0 to 18, 20 and 21 are set, and run sends 21, along
     * with any other value no case matches, to the default branch that completes a
     * SettablePromise.
     */
    public final int kind;
    /**
     * Holds either the receiver or the payload, depending on kind; the constructor for each kind
     * shows which.
     */
    public final Object target;
    public final Object argument;

    /**
     * Kind 15: run passes s to loadUrl on this view.
     */
    public TaskDispatcher(WebView view, String s) {
        this.kind = 15;
        this.target = view;
        this.argument = s;
    }

    /**
     * Kinds 0 and 1 forward the counters to the listener of the matching relay dispatcher type.
     */
    public TaskDispatcher(EventRelay.Dispatcher target, Counters clickEvent) {
        this.kind = 0;
        this.target = target;
        this.argument = clickEvent;
    }

    public TaskDispatcher(RenderEventRelay.Dispatcher target, Counters clickEvent) {
        this.kind = 1;
        this.target = target;
        this.argument = clickEvent;
    }

    /**
     * Kind 2: run follows the billing object's fields to a SplashActivity and passes it the
     * result.
     */
    public TaskDispatcher(com.android.billingclient.api.b_2 target, PurchaseResult billingResult) {
        this.kind = 2;
        this.target = target;
        this.argument = billingResult;
    }

    /**
     * Kind 3 stores the g_2 in argument and the Context in target, the reverse of most
     * constructors; run reads them the same way.
     */
    public TaskDispatcher(g_2 target, Context context) {
        this.kind = 3;
        this.argument = target;
        this.target = context;
    }

    /**
     * Kind 4: only the first element of args is used by run.
     */
    public TaskDispatcher(AdRequestManager target, SourceEntry[] args) {
        this.kind = 4;
        this.target = target;
        this.argument = args;
    }

    /**
     * Kind 5 also swaps the fields: the manager goes in argument, the response in target.
     */
    public TaskDispatcher(ConnectionManager target, zak response) {
        this.kind = 5;
        this.argument = target;
        this.target = response;
    }

    /**
     * Kind 16 keeps only the monitor in target for run to lock; the h_2 is stored but not read.
     */
    public TaskDispatcher(h_2 target, Monitor monitor) {
        this.kind = 16;
        this.argument = target;
        this.target = monitor;
    }

    public TaskDispatcher(p_2 target, String s) {
        this.kind = 6;
        this.target = target;
        this.argument = s;
    }

    /**
     * Kind 7: run builds a new engine from target's settings and reports the outcome to callback.
     */
    public TaskDispatcher(q_2 target, EngineCallback callback) {
        this.kind = 7;
        this.target = target;
        this.argument = callback;
    }

    /**
     * Kinds 8, 9, 17 and 18 likewise store the receiver in argument and the payload in target.
     */
    public TaskDispatcher(ListenerWrapper target, LoadedContent content) {
        this.kind = 8;
        this.argument = target;
        this.target = content;
    }

    public TaskDispatcher(zzasz source, AdOverlayInfoParcel adOverlayInfoParcel) {
        this.kind = 9;
        this.argument = source;
        this.target = adOverlayInfoParcel;
    }

    public TaskDispatcher(PlayerAdapter target, String s) {
        this.kind = 10;
        this.target = target;
        this.argument = s;
    }

    public TaskDispatcher(GmsgRelay target, String s) {
        this.kind = 11;
        this.target = target;
        this.argument = s;
    }

    public TaskDispatcher(ActiveViewReporter target, JSONObject jSONObject) {
        this.kind = 12;
        this.target = target;
        this.argument = jSONObject;
    }

    public TaskDispatcher(AdInitializer target, i0_2 callback) {
        this.kind = 13;
        this.target = target;
        this.argument = callback;
    }

    public TaskDispatcher(com.google.android.gms.internal.ads.y_2 target, zzym adRequest) {
        this.kind = 14;
        this.target = target;
        this.argument = adRequest;
    }

    public TaskDispatcher(StreamRegistry target, BannerAdLoader bannerAdLoader) {
        this.kind = 17;
        this.argument = target;
        this.target = bannerAdLoader;
    }

    public TaskDispatcher(ErrorHost target, String maxErrMsg) {
        this.kind = 18;
        this.argument = target;
        this.target = maxErrMsg;
    }

    /**
     * Kind 20: run applies the step's continuation to task and completes the step's result
     * promise.
     */
    public TaskDispatcher(ContinuationStep target, Promise task) {
        this.kind = 20;
        this.argument = target;
        this.target = task;
    }

    /**
     * Kind 21: run calls callable and completes target with its outcome.
     */
    public TaskDispatcher(SettablePromise target, Callable callable) {
        this.kind = 21;
        this.target = target;
        this.argument = callable;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                final EventRelay.Dispatcher target = (EventRelay.Dispatcher) this.target;
                final Counters clickEvent = (Counters) this.argument;
                target.listener.reportCounters(clickEvent);
                break;
            }
            case 1: {
                final RenderEventRelay.Dispatcher target = (RenderEventRelay.Dispatcher) this.target;
                final Counters clickEvent = (Counters) this.argument;
                target.listener.reportCounters(clickEvent);
                break;
            }
            // Walks from the billing object through d.g to the purchase listener's owner, casts it
            // to SplashActivity and reports the result with null as the second argument; an owner
            // of another type throws ClassCastException.
            case 2: {
                final com.android.billingclient.api.b_2 target = (com.android.billingclient.api.b_2) this.target;
                final PurchaseResult result = (PurchaseResult) this.argument;
                PurchaseListener purchasesUpdatedListener = ((PurchaseListener) target.d.g);
                SplashActivity listener = ((SplashActivity) (purchasesUpdatedListener.owner));
                listener.onPurchasesUpdated(result, null);
                break;
            }
            case 3: {
                // Holds the lock object d while writing e and then calls notifyAll, so threads
                // waiting on d are woken only after the user agent is stored; notifyAll also
                // requires holding that same monitor.
                synchronized (((g_2) this.argument).d) {
                    Context context = (Context) this.target;
                    String useragent = null;
                    try {
                        // Building a WebView may throw; any Throwable, errors included, falls back
                        // to the value from g_2.I().
                        useragent = new WebView(context).getSettings().getUserAgentString();
                    } catch (Throwable tr) {
                        useragent = g_2.I();
                    }
                    ((g_2) this.argument).e = useragent;
                    ((g_2) this.argument).d.notifyAll();
                }
                break;
            }
            case 4: {
                AdRequestManager target = (AdRequestManager) this.target;
                SourceEntry[] sourceEntries = (SourceEntry[]) this.argument;
                Objects.requireNonNull(target);
                // An empty array throws ArrayIndexOutOfBoundsException here, while a null first
                // element makes the case do nothing.
                SourceEntry first = sourceEntries[0];
                if (first != null) {
                    n3_2 sbm = target.queue;
                    QueueEntry entry = b7_2.c(first);
                    // The entry goes to the front of the queue's deque, ahead of entries already
                    // there, under the queue's own lock.
                    synchronized (sbm) {
                        sbm.a.addFirst(entry);
                    }
                }
                break;
            }
            case 5: {
                ConnectionManager target = (ConnectionManager) this.argument;
                zak response = (zak) this.target;
                ApiDefinition.ClientBuilder<? extends AccountClient, AccountOptions> api = ConnectionManager.clientBuilder;
                Objects.requireNonNull(target);
                // Two results must both succeed, first the response's own, then the one inside the
                // resolve-account response; the first failing result is passed to the callback's b
                // method.
                ConnectionResult connectionResult = response.f;
                if (connectionResult.isSuccess()) {
                    ResolveAccountResponse resolveAccountResponse = response.g;
                    connectionResult = resolveAccountResponse.g;
                    if (connectionResult.isSuccess()) {
                        com.google.android.gms.common.api.internal.b_2.b_3 signInCoordinator =
                                ((com.google.android.gms.common.api.internal.b_2.b_3) target.callback);
                        com.google.android.gms.common.internal.f_2 account = resolveAccountResponse.d();
                        Set<Scope> set = target.scopes;
                        Objects.requireNonNull(signInCoordinator);
                        // A null account or scope set is logged and treated as a failure, with a
                        // new ConnectionResult of code 4 sent to b.
                        if (account == null || set == null) {
                            Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCoordinator.b(new ConnectionResult(4));
                        } else {
                            signInCoordinator.c = account;
                            signInCoordinator.d = set;
                            // Account and scopes are always stored, but are passed on to a.d only
                            // when flag e is already set.
                            if (signInCoordinator.e) {
                                signInCoordinator.a.d(account, set);
                            }
                        }
                    } else {
                        // Capacity is the result's string length plus 48, which is exactly the
                        // length of the fixed prefix appended next.
                        StringBuilder sb = new StringBuilder(String.valueOf(connectionResult).length() + 48);
                        sb.append("Sign-in succeeded with resolve account failure: ");
                        sb.append(connectionResult);
                        Log.wtf("SignInCoordinator", sb.toString(), new Exception());
                        ((com.google.android.gms.common.api.internal.b_2.b_3) target.callback).b(connectionResult);
                    }
                } else {
                    ((com.google.android.gms.common.api.internal.b_2.b_3) target.callback).b(connectionResult);
                }
                // Reached on every path through this case, success or failure, so the client is
                // disconnected once the response is handled.
                target.client.disconnect();
                break;
            }
            case 6: {
                p_2 target = (p_2) this.target;
                String clickUrl = (String) this.argument;
                target.e.f(clickUrl);
                break;
            }
            case 7: {
                q_2 target = (q_2) this.target;
                EngineCallback callback = (EngineCallback) this.argument;
                Objects.requireNonNull(target);
                p_2 engine;
                try {
                    // If building the engine throws, the error is logged, reported through
                    // z_2.a(...).b with the caller name, and the callback gets onFailure; the
                    // break inside the catch ends the case before any handler is registered.
                    engine = new p_2(target.b, target.d);
                } catch (Throwable th) {
                    ChiSquareDistribution.logError("Error creating webview.", th);
                    e0_2 instance = AdServices.instance.state;
                    z_2.a(instance.e, instance.f).b(th, "SdkJavascriptFactory.loadJavascriptEngine");
                    callback.onFailure();
                    break;
                }
                ServiceModule serviceModule = new ServiceModule(target, callback, engine);
                ((p0_2) engine.e.a1()).l = new ListenerWrapper(serviceModule);
                ViewPolicyGmsgHandler policyHandler = new ViewPolicyGmsgHandler(target, callback, engine);
                engine.e.p0("/jsLoaded", new GmsgAdapter(engine, policyHandler));
                // The holder is created before the handler and filled afterwards, so the handler
                // receives a holder that ends up pointing at itself.
                Holder reloadHolder = new Holder(8);
                ReloadHandler reloadHandler = new ReloadHandler(target, engine, reloadHolder);
                reloadHolder.value = reloadHandler;
                engine.e.p0("/requestReload", new GmsgAdapter(engine, reloadHandler));
                // Despite its name, this flag tests for a .js suffix: a path such as main.js is
                // wrapped in a minimal page with a script tag whose src is main.js, text starting
                // with <html> goes to DispatchRunnable, and anything else to ContentRunnable; each
                // is posted via p_2.d.
                boolean startsWith = target.c.endsWith(".js");
                String str = target.c;
                if (startsWith) {
                    p_2.d(new ScriptRunnable(engine, String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", new Object[] {str})));
                } else if (str.startsWith("<html>")) {
                    p_2.d(new DispatchRunnable(engine, str));
                } else {
                    p_2.d(new ContentRunnable(engine, str));
                }
                // Schedules a TimeoutRunnable with the same target, callback and engine on g_2.i,
                // 60000 ms (one minute) later.
                g_2.i.postDelayed(new TimeoutRunnable(target, callback, engine), 60000L);
                break;
            }
            case 8: {
                // A RemoteException from the listener is logged instead of propagated, so this
                // case never lets it escape run.
                try {
                    final ListenerWrapper target = (ListenerWrapper) this.argument;
                    ((RemoteListener) target.listener).onContentLoaded(Wrappers.wrap((LoadedContent) this.target));
                } catch(RemoteException e) {
                    ChiSquareDistribution.logRemoteFailure("#007 Could not call remote method.", e);
                }
                break;
            }
            case 9: {
                final zzasz source = (zzasz) this.argument;
                OverlayLauncher loader = AdServices.instance.overlayLauncher;
                loader.launch(source.a_5, ((AdOverlayInfoParcel) this.target), true);
                break;
            }
            case 10: {
                PlayerAdapter target = (PlayerAdapter) this.target;
                String errorMsg = (String) this.argument;
                // With no listener set, the error message is dropped without any log.
                if (target.listener != null) {
                    ((l0_2) target.listener).h("ExoPlayerAdapter error", errorMsg);
                }
                break;
            }
            case 11: {
                GmsgRelay target = (GmsgRelay) this.target;
                String notToInterpretMsg = (String) this.argument;
                WebViewHolder cornerRadiusHelper = target.holder;
                // The message is parsed as a URI and given to the view's client q; if the view has
                // no client, only a warning is logged.
                Uri uri = Uri.parse(notToInterpretMsg);
                p0_2 client = ((r0_2) cornerRadiusHelper.view).q;
                if (client == null) {
                    ChiSquareDistribution.logWarning("Unable to pass GMSG, no AdWebViewClient for AdWebView!");
                } else {
                    client.a(uri);
                }
                break;
            }
            case 12: {
                ActiveViewReporter target = (ActiveViewReporter) this.target;
                JSONObject jsonArgsObj = (JSONObject) this.argument;
                // Sends the JSON object to the reporter's engine as an AFMA_updateActiveView
                // event.
                target.engine.dispatchEvent("AFMA_updateActiveView", jsonArgsObj);
                break;
            }
            case 13: {
                i0_2 callback = (i0_2) this.argument;
                // A null or empty user agent string makes the callback fail through c with a bare
                // Exception; otherwise a receives the string.
                String uaStr = ((com.google.android.gms.ads.internal.util.f_2) AdServices.instance.state.f()).o().e;
                if (TextUtils.isEmpty(uaStr)) {
                    callback.c(new Exception());
                } else {
                    callback.a(uaStr);
                }
                break;
            }
            case 14: {
                com.google.android.gms.internal.ads.y_2 target = (com.google.android.gms.internal.ads.y_2) this.target;
                zzym adReq = (zzym) this.argument;
                ((h3_2) target.h).d.K(adReq);
                break;
            }
            case 15: {
                WebView target = (WebView) this.target;
                String carpetCssHack = (String) this.argument;
                // WebView methods must be called on the thread the view was created on, so this
                // task has to run on that thread.
                target.loadUrl(carpetCssHack);
                break;
            }
            case 16: {
                Monitor target = (Monitor) this.target;
                // Only acquires and releases the monitor.
                synchronized (target) {
                }
                break;
            }
            case 17: {
                BannerAdLoader target = (BannerAdLoader) this.target;
                // Clears primary first, then releases every stream, reading the registry size once
                // and visiting indices 0 to size minus 1 through valueAt.
                target.primary = null;
                int count = ((StreamRegistry) this.argument).streams.size();
                for (int i = 0; i < count; i++) {
                    ((StreamRegistry) this.argument).streams.valueAt(i).release();
                }
                break;
            }
            // Kind 18 performs no action when run.
            case 18:
                break;
            case 20: {
                // A canceled source promise cancels the result promise and skips the continuation
                // entirely.
                if (((Promise)(this.target)).isCanceled()) {
                    ((ContinuationStep)(this.argument)).resultPromise.cancel();
                    return;
                }
                Object then;
                try {
                    // The continuation receives the source promise itself, not its value, so it
                    // decides how to treat the source's success or failure.
                    then = ((ContinuationStep)(this.argument)).continuation.then((Promise)(this.target));
                } catch (ExecutionFailure e) {
                    // An ExecutionFailure is unwrapped when its cause is an Exception, so the
                    // result promise fails with that cause; otherwise the wrapper itself is
                    // stored, and any other Exception is stored as is.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationStep)(this.argument)).resultPromise.setException((Exception)e.getCause());
                    } else {
                        ((ContinuationStep)(this.argument)).resultPromise.setException(e);
                    }
                    break;
                } catch (Exception e) {
                    ((ContinuationStep)(this.argument)).resultPromise.setException(e);
                    break;
                }
                ((ContinuationStep)(this.argument)).resultPromise.setResult(then);
                break;
            }
            // Kind 21 and any unmatched kind: runs the callable and completes the promise with its
            // return value or with the Exception it threw.
            default:
                try {
                    ((SettablePromise)(this.target)).setResult(((Callable)(this.argument)).call());
                } catch (Exception e) {
                    ((SettablePromise)(this.target)).setException(e);
                }
                break;
        }
    }
}
