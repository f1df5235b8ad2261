/*
 * One class is reused for several unrelated jobs, each chosen by the constructor that built the
 * instance. The six Object fields hold different types per job and every method casts them back,
 * so a method may only be called on an instance built for it. The email-action form serializes to
 * backend JSON. The ad form gates impressions and clicks on an AtomicBoolean that the first click
 * sets. The future-chain form copies itself into a new instance for each added stage and ends in
 * execute. The profile form applies a server response to a stored user and token.
 */
package app.request;

import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.ads.b7_2;
import com.google.android.gms.internal.ads.f1_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.s3_2;
import com.google.android.gms.internal.ads.w0_2;
import com.google.android.gms.internal.firebase_auth_api.zzwj;
import com.google.android.gms.internal.firebase_auth_api.zzwq;
import com.google.android.gms.internal.firebase_auth_api.zzwy;
import com.google.firebase.auth.ActionCodeSettings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.AdClickListener;
import app.ads.AdClickNotifier;
import app.ads.AdExecutors;
import app.ads.AdFuture;
import app.ads.AdImpressionListener;
import app.ads.AdPlacement;
import app.ads.AdRequestInfo;
import app.ads.AdResponseInfo;
import app.ads.AdSettings;
import app.ads.BaseBoxParser;
import app.ads.DefaultTaskRunner;
import app.ads.Flag;
import app.ads.FlagRegistry;
import app.ads.Flags;
import app.ads.FutureFunction;
import app.ads.ImpressionReporter;
import app.ads.PendingRequest;
import app.ads.TaskFunction;
import app.ads.TaskFunctionAdapter;
import app.ads.RequestMonitor;

import app.ads.util.Placeholder;

import app.auth.AuthResultCallback;
import app.auth.JsonRequest;
import app.auth.ProfileUpdate;
import app.auth.ProfileUpdateResponse;
import app.auth.TokenUpdateCallback;
import app.authapi.AuthApiClient;
import app.dispatch.MultiPurposeHandler;
import app.encoding.ByteEncoder;
import app.log.AdLogger;
import app.task.DispatchRunnable;
import app.task2.FutureCallbackRunnable;
import app.text.TextBuilder;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailActionRequest implements ViewEventListener, AuthResultCallback, JsonRequest {

    /**
     * The meaning of each field depends on the constructor. requestType is a type name, a profile
     * update, a click notifier or a chain input, and the casts in each method assume the matching
     * constructor built the instance.
     */
    public Object requestType;
    public Object state;
    public Object email;
    public Object newEmail;
    public Object idToken;
    public Object actionCodeSettings;

    /**
     * Profile-update form. state holds the API client, requestType the update, email the user,
     * newEmail the token callback, idToken the current token and actionCodeSettings the failure
     * delegate.
     */
    public EmailActionRequest(AuthApiClient client, ProfileUpdate profileUpdate, zzwj user, TokenUpdateCallback callback, zzwq token, AuthResultCallback delegate) {
        this.state = client;
        this.requestType = profileUpdate;
        this.email = user;
        this.newEmail = callback;
        this.idToken = token;
        this.actionCodeSettings = delegate;
    }

    /**
     * Maps backend codes 1, 4, 6 and 7 to type names. Any other code, such as 2, yields the unset
     * marker, which toJsonString then sends as requestType 0.
     */
    public EmailActionRequest(int type) {
        this.requestType = type != 1 ? type != 4 ? type != 6 ? type != 7 ? "REQUEST_TYPE_UNSET_ENUM_VALUE" : "VERIFY_AND_CHANGE_EMAIL" : "EMAIL_SIGNIN" : "VERIFY_EMAIL" : "PASSWORD_RESET";
    }

    /**
     * Ad form. state starts as a false AtomicBoolean, and the impression and click handlers act
     * only after the first view click has flipped it.
     */
    public EmailActionRequest(AdClickNotifier clickNotifier, AdImpressionListener impressionListener, ImpressionReporter impressionReporter, f1_2 viewTracker, w0_2 firstImpressionTracker) {
        this.state = new AtomicBoolean(false);
        this.requestType = clickNotifier;
        this.email = impressionListener;
        this.newEmail = impressionReporter;
        this.idToken = viewTracker;
        this.actionCodeSettings = firstImpressionTracker;
    }

    /**
     * Verify-and-change-email request. email and state are set to null, so toJsonString leaves out
     * the email and tenantId keys.
     */
    public EmailActionRequest(ActionCodeSettings actionCodeSettings, String newEmail, String idToken) {
        this.requestType = "VERIFY_AND_CHANGE_EMAIL";
        this.actionCodeSettings = actionCodeSettings;
        this.email = null;
        this.newEmail = newEmail;
        this.idToken = idToken;
        this.state = null;
    }

    /**
     * Reads the fields as an ad event: requestType is a Long objectId, email the category,
     * newEmail the event, idToken an Integer error code, actionCodeSettings the reward type and
     * state an Integer reward amount. Null values are left out of the JSON. A field of another
     * type throws ClassCastException instead.
     */
    public static String buildH5AdsEventScript(EmailActionRequest request) {
        Flag<String> flag = Flags.h5AdsEventFunction;
        String function = FlagRegistry.instance.values.get(flag);
        JSONObject object = new JSONObject();
        try {
            object.putOpt("objectId", (Long) request.requestType);
            object.put("eventCategory", (String) request.email);
            object.putOpt("event", (String) request.newEmail);
            object.putOpt("errorCode", (Integer) request.idToken);
            object.putOpt("rewardType", (String) request.actionCodeSettings);
            object.putOpt("rewardAmount", (Integer) request.state);
        } catch (JSONException e) {
            AdLogger.error("Could not convert parameters to JSON.");
        }
        String json = object.toString();
        // String.valueOf keeps the length step working when the flag value is null. The extra 16
        // is the fixed text, 14 characters before the JSON and 2 after it. For example, function f
        // with JSON {} gives f("h5adsEvent",{}); which is 1 + 16 + 2 = 19 characters, the exact
        // capacity.
        int functionLength = String.valueOf(function).length();
        int jsonLength = String.valueOf(json).length();
        // Builds a call of the configured function with the event name and its JSON parameters
        return TextBuilder.build(new StringBuilder(functionLength + 16 + jsonLength), function, "(\"h5adsEvent\",", json, ");");
    }

    /**
     * synchronized together with compareAndSet means only the first click runs the two tracker
     * calls. Every later click finds the flag already true and does nothing.
     */
    @Override
    public synchronized void onClick(View view) {
        Object obj = this.state;
        if (((AtomicBoolean) obj).compareAndSet(false, true)) {
            ((w0_2) this.actionCodeSettings).r();
            ((f1_2) this.idToken).R(view);
        }
    }

    /**
     * Impressions are forwarded only after a click has set the flag. Impressions before that are
     * dropped, not queued.
     */
    @Override
    public void onAdImpression() {
        if (((AtomicBoolean) this.state).get()) {
            ((AdImpressionListener) this.email).onAdImpression();
            ((ImpressionReporter) this.newEmail).reportImpression();
        }
    }

    /**
     * Listeners are notified only once onClick has set the flag. A click event before that reaches
     * no one.
     */
    @Override
    public void onAdClicked() {
        if (((AtomicBoolean) this.state).get()) {
            ((AdClickNotifier) this.requestType).notifyListeners(AdClickListener::onAdClicked);
        }
    }

    /**
     * The type name is first mapped to an index and then to the backend code, so EMAIL_SIGNIN
     * gives index 2 and code 6. An unknown name keeps index -1 and sends 0, and a null requestType
     * throws NullPointerException in the string switch. Null string fields are left out, but the
     * two ActionCodeSettings booleans are always written when settings are present.
     */
    @Override
    public String toJsonString() throws JSONException {
        JSONObject json = new JSONObject();
        String type = (String) this.requestType;
        int typeCode = 0;
        int index = -1;
        switch (type) {
            case "PASSWORD_RESET":
                index = 0;
                break;
            case "VERIFY_EMAIL":
                index = 1;
                break;
            case "VERIFY_AND_CHANGE_EMAIL":
                index = 3;
                break;
            case "EMAIL_SIGNIN":
                index = 2;
                break;
        }
        // Numeric request type codes expected by the backend
        switch (index) {
            case 0:
                typeCode = 1;
                break;
            case 1:
                typeCode = 4;
                break;
            case 2:
                typeCode = 6;
                break;
            case 3:
                typeCode = 7;
                break;
        }
        json.put("requestType", typeCode);
        String email = (String) this.email;
        if (email != null) {
            json.put("email", email);
        }
        String newEmail = (String) this.newEmail;
        if (newEmail != null) {
            json.put("newEmail", newEmail);
        }
        String idToken = (String) this.idToken;
        if (idToken != null) {
            json.put("idToken", idToken);
        }
        if (this.actionCodeSettings != null) {
            json.put("androidInstallApp", ((ActionCodeSettings) this.actionCodeSettings).i);
            json.put("canHandleCodeInApp", ((ActionCodeSettings) this.actionCodeSettings).k);
            String continueUrl = ((ActionCodeSettings) this.actionCodeSettings).e;
            if (continueUrl != null) {
                json.put("continueUrl", continueUrl);
            }
            String iosBundleId = ((ActionCodeSettings) this.actionCodeSettings).f;
            if (iosBundleId != null) {
                json.put("iosBundleId", iosBundleId);
            }
            String iosAppStoreId = ((ActionCodeSettings) this.actionCodeSettings).g;
            if (iosAppStoreId != null) {
                json.put("iosAppStoreId", iosAppStoreId);
            }
            String androidPackageName = ((ActionCodeSettings) this.actionCodeSettings).h;
            if (androidPackageName != null) {
                json.put("androidPackageName", androidPackageName);
            }
            String androidMinimumVersion = ((ActionCodeSettings) this.actionCodeSettings).j;
            if (androidMinimumVersion != null) {
                json.put("androidMinimumVersion", androidMinimumVersion);
            }
            String dynamicLinkDomain = ((ActionCodeSettings) this.actionCodeSettings).n;
            if (dynamicLinkDomain != null) {
                json.put("dynamicLinkDomain", dynamicLinkDomain);
            }
        }
        // state is read as the tenant ID here, and the key is added only when it is non-null.
        String tenantId = (String) this.state;
        if (tenantId != null) {
            json.put("tenantId", tenantId);
        }
        return json.toString();
    }

    /**
     * Future-chain form with no name. execute later takes a name from the input.
     */
    public EmailActionRequest(RequestMonitor runner, Object input, AdFuture future, List list, AdFuture result) {
        this(runner, input, null, future, list, result);
    }

    /**
     * One stage of a future chain. state is the RequestMonitor, requestType the input, email an
     * optional name, newEmail the future to wait on, idToken a list and actionCodeSettings the
     * result future. The chaining methods never change these fields; they build a new instance
     * with a new result future.
     */
    public EmailActionRequest(RequestMonitor runner, Object input, String name, AdFuture future, List list, AdFuture result) {
        this.state = runner;
        this.requestType = input;
        this.email = name;
        this.newEmail = future;
        this.idToken = list;
        this.actionCodeSettings = result;
    }

    public EmailActionRequest(AdRequestInfo requestInfo, BaseBoxParser baseBoxParser, AdResponseInfo responseInfo, AdSettings settings, AdPlacement placement, Placeholder placeholder) {
        this.newEmail = requestInfo;
        this.requestType = baseBoxParser;
        this.idToken = responseInfo;
        this.email = settings;
        this.actionCodeSettings = placement;
        this.state = placeholder;
    }

    public EmailActionRequest(String email) {
        this.email = email;
    }

    /**
     * Wraps the given future in a FutureFunction and adds it as a stage on the shared default
     * executor, not the monitor's executor.
     */
    public <O2> EmailActionRequest transform(AdFuture<O2> future) {
        return addListener(new FutureFunction(future, 1), AdExecutors.defaultExecutor);
    }

    /**
     * Copies every field into a new instance and replaces only the result future, with one built
     * from the old result, the function and the executor. The original keeps its old result, so
     * callers must continue with the returned object.
     */
    public EmailActionRequest addListener(n5_2 function, Executor executor) {
        RequestMonitor runner = (RequestMonitor) this.state;
        Object input = this.requestType;
        String name = (String) this.email;
        AdFuture future = (AdFuture) this.newEmail;
        List list = (List) this.idToken;
        AdFuture result = (AdFuture) this.actionCodeSettings;
        return new EmailActionRequest(runner, input, name, future, list, b7_2.t(result, function, executor));
    }

    /**
     * Follows the same copying pattern, building the result from an exception class and a
     * function. It uses the monitor's executor, so state must be a RequestMonitor.
     */
    public EmailActionRequest addExceptionListener(Class cls, n5_2 function) {
        RequestMonitor runner = (RequestMonitor) this.state;
        Object input = this.requestType;
        String name = (String) this.email;
        AdFuture future = (AdFuture) this.newEmail;
        List list = (List) this.idToken;
        AdFuture result = (AdFuture) this.actionCodeSettings;
        return new EmailActionRequest(runner, input, name, future, list, b7_2.r(result, cls, function, runner.executor));
    }

    /**
     * Shortcut that adds the function as a stage on the monitor's executor.
     */
    public EmailActionRequest addSuccessListener(n5_2 function) {
        RequestMonitor runner = (RequestMonitor) this.state;
        return addListener(function, runner.executor);
    }

    /**
     * Adapts the TaskFunction before adding it as a stage on the monitor's executor.
     */
    public EmailActionRequest addFailureListener(TaskFunction taskFunction) {
        return addListener(new TaskFunctionAdapter(taskFunction, 0), ((RequestMonitor) this.state).executor);
    }

    /**
     * Follows the same copying pattern with a timeout scheduled on the monitor's scheduler. For
     * example, withTimeout(5, SECONDS) returns a new stage, and this instance stays without the
     * timeout.
     */
    public EmailActionRequest withTimeout(long timeout, TimeUnit timeUnit) {
        RequestMonitor runner = (RequestMonitor) this.state;
        Object input = this.requestType;
        String name = (String) this.email;
        AdFuture future = (AdFuture) this.newEmail;
        List list = (List) this.idToken;
        AdFuture result = (AdFuture) this.actionCodeSettings;
        return new EmailActionRequest(runner, input, name, future, list, b7_2.s(result, timeout, timeUnit, runner.scheduler));
    }

    /**
     * Ends the chain. It builds a PendingRequest from the input, the name and the result future,
     * reports it to the monitor's listener, and registers two listeners on the default executor.
     * One listener waits on the awaited future and one on the task itself. A name is needed, so
     * when none was given it is read from the input's field e.
     */
    public PendingRequest execute() {
        Object input = this.requestType;
        String name = (String) this.email;
        if (name == null) {
            // The cast doubles as a check. When no name was given, a monitor that is not a
            // DefaultTaskRunner throws ClassCastException.
            DefaultTaskRunner defaultRunner = (DefaultTaskRunner) ((RequestMonitor) this.state);
            Objects.requireNonNull(defaultRunner);
            name = ((s3_2) input).e;
        }
        PendingRequest task = new PendingRequest(input, name, (AdFuture) this.actionCodeSettings);
        ((RequestMonitor) this.state).listener.onTaskCreated(task);
        ((AdFuture) this.newEmail).addListener(new DispatchRunnable(this, task), AdExecutors.defaultExecutor);
        MultiPurposeHandler handler = new MultiPurposeHandler(this, task);
        task.addListener(new FutureCallbackRunnable(task, handler), AdExecutors.defaultExecutor);
        return task;
    }

    /**
     * Applies a profile-update response to the stored user. For email, display name and photo URL,
     * a delete mark clears the field, a non-null new value replaces it, and null leaves it
     * unchanged. After that the provider list and token are rebuilt, and both go to the callback.
     */
    @Override
    public void applyResponse(Object obj) {
        Collection providers;
        ProfileUpdateResponse response = (ProfileUpdateResponse) obj;
        if (((ProfileUpdate) this.requestType).shouldDelete("EMAIL")) {
            ((zzwj) this.email).f = null;
        } else {
            String updatedEmail = ((ProfileUpdate) this.requestType).email;
            if (updatedEmail != null) {
                ((zzwj) this.email).f = updatedEmail;
            }
        }
        if (((ProfileUpdate) this.requestType).shouldDelete("DISPLAY_NAME")) {
            ((zzwj) this.email).h = null;
        } else {
            String displayName = ((ProfileUpdate) this.requestType).displayName;
            if (displayName != null) {
                ((zzwj) this.email).h = displayName;
            }
        }
        if (((ProfileUpdate) this.requestType).shouldDelete("PHOTO_URL")) {
            ((zzwj) this.email).i = null;
        } else {
            String photoUrl = ((ProfileUpdate) this.requestType).photoUrl;
            if (photoUrl != null) {
                ((zzwj) this.email).i = photoUrl;
            }
        }
        if (!TextUtils.isEmpty(((ProfileUpdate) this.requestType).password)) {
            zzwj user = (zzwj) this.email;
            String encoded = ByteEncoder.encode("redacted".getBytes());
            Objects.requireNonNull(user);
            com.google.android.gms.common.internal.h_2.e(encoded);
            user.k = encoded;
        }
        // A missing provider block or list becomes an empty list. The user always receives a new
        // provider object created here, holding the listed elements.
        zzwy providerInfo = response.providerInfo;
        if (providerInfo == null) {
            providers = null;
        } else {
            providers = providerInfo.e;
        }
        if (providers == null) {
            providers = new ArrayList();
        }
        zzwj updatedUser = (zzwj) this.email;
        Objects.requireNonNull(updatedUser);
        zzwy newProviderInfo = new zzwy();
        newProviderInfo.e.addAll(providers);
        updatedUser.j = newProviderInfo;
        TokenUpdateCallback callback = (TokenUpdateCallback) this.newEmail;
        zzwq token = (zzwq) this.idToken;
        Objects.requireNonNull(token, "null reference");
        String newIdToken = response.idToken;
        String newRefreshToken = response.refreshToken;
        // The token is replaced only when both new tokens are non-empty. If either is empty, the
        // old token is passed on unchanged; for example, a new ID token with an empty refresh
        // token keeps the old pair. A new token carries over the old token's last value.
        if (!TextUtils.isEmpty(newIdToken) && !TextUtils.isEmpty(newRefreshToken)) {
            token = new zzwq(newRefreshToken, newIdToken, Long.valueOf(response.expiresIn), token.h);
        }
        callback.onTokenUpdated(token, (zzwj) this.email);
    }

    /**
     * Failures go straight to the delegate that the profile constructor stored in
     * actionCodeSettings.
     */
    @Override
    public void onFailure(String message) {
        ((AuthResultCallback) this.actionCodeSettings).onFailure(message);
    }
}
