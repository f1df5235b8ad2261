/*
 * Static helpers for ad loading and authentication data. fetchAdResponse waits on a SignalRequest
 * queue and records the result in the shared SignalConfig.status. The error builders turn numeric
 * codes and throwables into zzym errors, and some of their results depend on flags read from
 * ClientSettings.instance.flagStore. The remaining methods each convert a single piece of data: a
 * token's lifetime, a key template lookup, request options, an enum code or a list of multi-factor
 * entries.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.d7_2;
import com.google.android.gms.internal.ads.e1_2;
import com.google.android.gms.internal.ads.z6_2;
import com.google.android.gms.internal.ads.zzear;
import com.google.android.gms.internal.ads.zzym;
import com.google.android.gms.internal.ads.zzys;
import com.google.android.gms.internal.firebase_auth_api.zzwu;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import adsdk.AdLoadException;
import adsdk.AdResponse;
import adsdk.AdResponseInfo;
import adsdk.ClientSettings;
import adsdk.ConfigFlags;
import adsdk.InternalAdException;
import adsdk.SignalConfig;
import adsdk.SignalRequest;

import mediation.MediationRequest;
import request.RequestException;
import shared.KeyRegistry;
import shared.KeyTemplate;
import shared.SeparatorMatcher;
import split.TokenSplitter;
import support.StringHelper;
import text.SplitStrategy;
import token.TokenPayload;
import types.Gender;
import types.LegacyErrorCode;

public class AdHelper {

    /**
     * Blocks the calling thread until the request's queue yields a response or 50 seconds pass.
     * Event 3004 is logged in both cases. A missing response is replaced by
     * SignalRequest.emptyResponse(), so callers never see null from the poll itself.
     */
    public static zzear fetchAdResponse(
            final Context context, final int unused, final z6_2 requestConfig, final String str, final String str2, SignalConfig signalConfig) {
        // the request is always created with mode 1, whatever the caller passes
        SignalRequest request = new SignalRequest(context, 1, requestConfig, str, str2, signalConfig);
        zzear response = null;
        try {
            // poll returns null on timeout, which takes the same path as an interrupt below.
            response = request.responseQueue.poll(50000L, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // An interrupt is logged as event 2009, and response stays null, so the empty response
            // is returned.
            request.logEvent(2009, request.startTime, e);
        }
        request.logEvent(3004, request.startTime, null);
        if (response != null) {
            // SignalConfig.status is shared static state and is written only when a response
            // arrived, so a timeout keeps the previous status.
            SignalConfig.status = (response.g == 7) ? e1_2.DISABLED : e1_2.ENABLED;
        }
        if (response == null) {
            return SignalRequest.emptyResponse();
        }
        return response;
    }

    /**
     * Splits the token on the separator, Base64-decodes the second part as UTF-8, parses it and
     * returns expirationTime minus issuedAt. For example, expirationTime 5000 and issuedAt 1400
     * give 3600.
     */
    public static long getTokenId(String idToken) {
        com.google.android.gms.common.internal.h_2.e(idToken);
        SeparatorMatcher matcher = new SeparatorMatcher();
        List<String> parts = new TokenSplitter(new SplitStrategy(matcher)).splitToList(idToken);
        // A token with no separator yields a single part and fails here, with the token text in
        // the message.
        if (parts.size() < 2) {
            throw new RuntimeException(idToken.length() != 0 ? "Invalid idToken ".concat(idToken) : new String("Invalid idToken "));
        }
        String payloadPart = parts.get(1);
        TokenPayload payload;
        try {
            // flags 11: URL-safe alphabet, no padding, no line wrapping
            payload = TokenPayload.parse(new String(payloadPart == null ? null : Base64.decode(payloadPart, 11), "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unable to decode token", e);
        }
        return (Long) payload.expirationTime - (Long) payload.issuedAt;
    }

    /**
     * Looks up a template by name in KeyRegistry.keyTemplates and throws GeneralSecurityException
     * when the name is absent. Because sneakyThrow rethrows it unchanged, the method declares no
     * checked exception, yet callers can still receive one.
     */
    public static KeyTemplate getKeyHandle(String keyTemplate) {
        try {
            Class<KeyRegistry> registryClass = KeyRegistry.class;
            // reading a static field makes sure the registry class is initialised
            Logger logger = KeyRegistry.logger;
            ConcurrentMap<String, KeyTemplate> templates;
            Map map;
            // Each read of the shared template map is taken while holding the KeyRegistry class
            // monitor.
            synchronized (registryClass) {
                templates = KeyRegistry.keyTemplates;
                map = Collections.unmodifiableMap(templates);
            }
            if (!map.containsKey(keyTemplate)) {
                throw new GeneralSecurityException(keyTemplate.length() != 0 ? "cannot find key template: ".concat(keyTemplate)
                        : new String("cannot find key template: "));
            }
            Map map1;
            synchronized (registryClass) {
                map1 = Collections.unmodifiableMap(templates);
            }
            return (KeyTemplate) map1.get(keyTemplate);
        } catch (Throwable thrown) {
            // Any throwable, including the GeneralSecurityException above, leaves the method as is
            // and is never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Appends the value of supplier.f() only when it is neither null nor empty, so the list never
     * gains blank entries from here.
     */
    public static void addNonEmptyString(List<String> list, d7_2 supplier) {
        String value = (String) supplier.f();
        if (!TextUtils.isEmpty(value)) {
            list.add(value);
        }
    }

    /**
     * Loading runs with initialisation off and the bootstrap loader, so the check has no side
     * effects. Any Exception, such as ClassNotFoundException off Android, yields false.
     */
    public static boolean isAndroidRuntime() {
        try {
            Class.forName("android.app.Application", false, null);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
        // The cast to T is erased, so the original throwable propagates untouched. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the compiler
        // sees the path end.
        throw (T) e;
    }

    /**
     * adErrorCode counts from 1, and adErrorCode - 1 selects both the default message (used only
     * when errorMessage is null) and the public code. For example, 3 gives index 2, "No fill." and
     * code 3. 13 gives index 12, which depends on MEDIATION_NO_FILL_AS_NO_FILL: at most 0 gives
     * "The mediation adapter did not return an ad." and code 9, otherwise "No fill." and code 3. A
     * code of 0 throws NullPointerException.
     */
    public static zzym buildAdError(int adErrorCode, String errorMessage, zzym cause) {
        String defaultMessage;
        if (errorMessage == null) {
            int index = adErrorCode - 1;
            if (adErrorCode == 0) {
                throw null;
            }
            // Index 0 (code 1), index 11 and every unlisted index fall to the default message
            // "Internal error."
            switch (index) {
                case 1:
                    defaultMessage = "Invalid request.";
                    break;
                case 2:
                    defaultMessage = "No fill.";
                    break;
                case 3:
                    defaultMessage = "App ID missing.";
                    break;
                case 4:
                    defaultMessage = "Network error.";
                    break;
                case 5:
                    defaultMessage = "Invalid request: Invalid ad unit ID.";
                    break;
                case 6:
                    defaultMessage = "Invalid request: Invalid ad size.";
                    break;
                case 7:
                    defaultMessage = "A mediation adapter failed to show the ad.";
                    break;
                case 8:
                    defaultMessage = "The ad is not ready.";
                    break;
                case 9:
                    defaultMessage = "The ad has already been shown.";
                    break;
                case 10:
                    defaultMessage = "The ad can not be shown when app is not in foreground.";
                    break;
                case 12:
                    if (ClientSettings.instance.flagStore.getValue(ConfigFlags.MEDIATION_NO_FILL_AS_NO_FILL).intValue() <= 0) {
                        defaultMessage = "The mediation adapter did not return an ad.";
                        break;
                    }
                    defaultMessage = "No fill.";
                    break;
                case 13:
                    defaultMessage = "Mismatch request IDs.";
                    break;
                case 14:
                    defaultMessage = "Ad inspector had an internal error.";
                    break;
                case 15:
                    defaultMessage = "Ad inspector failed to load.";
                    break;
                case 16:
                    defaultMessage = "Ad inspector cannot be opened because the device is not in test mode. See https://developers.google.com/admob/android/test-ads#enable_test_devices for more information.";
                    break;
                case 17:
                    defaultMessage = "Ad inspector cannot be opened because it is already open.";
                    break;
                default:
                    defaultMessage = "Internal error.";
                    break;
            }
        } else {
            // A caller-supplied message replaces the default text, but the code is still mapped
            // from adErrorCode below.
            defaultMessage = errorMessage;
        }
        int index = adErrorCode - 1;
        if (adErrorCode == 0) {
            throw null;
        }
        int code;
        // Public codes: 0 for indices 0, 11 and 14; 1 for 1, 5, 6, 9 and 15; 3 for 2, 10 and 17; 8
        // for 3; 2 for 4, 8 and 16; 4 for 7; 10 for 13; and 9 or 3 for 12.
        switch (index) {
            case 0:
            case 11:
            case 14:
                code = 0;
                break;
            case 1:
            case 5:
            case 6:
            case 9:
            case 15:
                code = 1;
                break;
            case 12:
                if (ClientSettings.instance.flagStore.getValue(ConfigFlags.MEDIATION_NO_FILL_AS_NO_FILL).intValue() <= 0) {
                    code = 9;
                    break;
                }
                // otherwise reported as a plain no-fill
            case 2:
            case 10:
            case 17:
                code = 3;
                break;
            case 3:
                code = 8;
                break;
            case 4:
            case 8:
            case 16:
                code = 2;
                break;
            case 7:
                code = 4;
                break;
            case 13:
                code = 10;
                break;
            // Reached only for adErrorCode outside 1 to 18. It ends in an AssertionError whose
            // text is "Unknown SdkError: " followed by a name chosen by adErrorCode.
            default: {
                String symbolicName;
                switch (adErrorCode) {
                    case 1:
                        symbolicName = "INTERNAL_ERROR";
                        break;
                    case 2:
                        symbolicName = "INVALID_REQUEST";
                        break;
                    case 3:
                        symbolicName = "NO_FILL";
                        break;
                    case 4:
                        symbolicName = "APP_ID_MISSING";
                        break;
                    case 5:
                        symbolicName = "NETWORK_ERROR";
                        break;
                    case 6:
                        symbolicName = "INVALID_AD_UNIT_ID";
                        break;
                    case 7:
                        symbolicName = "INVALID_AD_SIZE";
                        break;
                    case 8:
                        symbolicName = "MEDIATION_SHOW_ERROR";
                        break;
                    case 9:
                        symbolicName = "NOT_READY";
                        break;
                    case 10:
                        symbolicName = "AD_REUSED";
                        break;
                    case 11:
                        symbolicName = "APP_NOT_FOREGROUND";
                        break;
                    case 12:
                        symbolicName = "INTERNAL_SHOW_ERROR";
                        break;
                    case 13:
                        symbolicName = "MEDIATION_NO_FILL";
                        break;
                    case 14:
                        symbolicName = "REQUEST_ID_MISMATCH";
                        break;
                    case 15:
                        symbolicName = "AD_INSPECTOR_INTERNAL_ERROR";
                        break;
                    case 16:
                        symbolicName = "AD_INSPECTOR_FAILED_TO_LOAD";
                        break;
                    case 17:
                        symbolicName = "AD_INSPECTOR_NOT_IN_TEST_MODE";
                        break;
                    default:
                        symbolicName = "AD_INSPECTOR_ALREADY_OPEN";
                        break;
                }
                // 18 is the length of the "Unknown SdkError: " prefix, so the builder never needs
                // to grow.
                StringBuilder builder = new StringBuilder(symbolicName.length() + 18);
                throw new AssertionError(StringHelper.concat(builder, "Unknown SdkError: ", symbolicName));
            }
        }
        return new zzym(code, defaultMessage, "com.google.android.gms.ads", cause, null);
    }


    /**
     * For code 8 with MEDIATION_SHOW_ERROR_PASSTHROUGH above 0, the cause is returned unchanged,
     * even if it is null. Every other non-zero code gets a default-message error that chains the
     * cause.
     */
    public static zzym createAdError(int i, zzym cause) {
        if (i == 0) {
            throw null;
        }
        if (i == 8 && ClientSettings.instance.flagStore.getValue(ConfigFlags.MEDIATION_SHOW_ERROR_PASSTHROUGH).intValue() > 0) {
            return cause;
        }
        return buildAdError(i, null, cause);
    }

    /**
     * Dispatches on the exception type. AdLoadException goes through createAdError with its own
     * error and code. InternalAdException keeps its message when it has one. RequestException
     * keeps its own code and a message passed through c6_2.a. Anything else becomes code 1, which
     * maps to "Internal error." and public code 0.
     */
    public static zzym toAdError(Throwable th) {
        zzym adError;

        if (th instanceof AdLoadException) {
            AdLoadException loadException = (AdLoadException) th;
            adError = createAdError(loadException.errorCode, loadException.adError);
        } else if (th instanceof InternalAdException) {
            if (th.getMessage() == null) {
                adError = buildAdError(((InternalAdException) th).errorCode, null, null);
            } else {
                adError = buildAdError(((InternalAdException) th).errorCode, th.getMessage(), null);
            }
        } else if (th instanceof RequestException) {
            RequestException requestException = (RequestException) th;
            adError = new zzym(requestException.errorCode, c6_2.a(requestException.getMessage()), "com.google.android.gms.ads", null, null);
        } else {
            adError = buildAdError(1, null, null);
        }
        return adError;
    }

    /**
     * Mutates the converted error in place. When its e is 3 or 0, a nested h whose g differs from
     * "com.google.android.gms.ads" is cleared. Response info is attached only when
     * RESPONSE_INFO_ENABLED is on and a response is given.
     */
    public static zzym toAdErrorWithResponse(Throwable th, AdResponse response) {
        zzym adError = toAdError(th);
        int i = adError.e;

        if ((i == 3 || i == 0) && adError.h != null && !adError.h.g.equals("com.google.android.gms.ads")) {
            adError.h = null;
        }
        if (ClientSettings.instance.flagStore.getValue(ConfigFlags.RESPONSE_INFO_ENABLED).booleanValue() && response != null) {
            adError.i = new AdResponseInfo(response.responseId, "", response);
        }

        return adError;
    }

    /**
     * Relies on the declaration order of LegacyErrorCode: ordinal 0 gives 1, 1 gives 3, 2 gives 2,
     * and any later ordinal gives 0. Reordering the constants changes these results.
     */
    public static int mapEnumToCode(LegacyErrorCode errorCode) {
        int ordinal = errorCode.ordinal();
        if (ordinal == 0) {
            return 1;
        }
        if (ordinal != 1) {
            return ordinal != 2 ? 0 : 2;
        }
        return 3;
    }

    /**
     * adRequest.i is copied into a HashSet, which drops duplicates, and a null list stays null.
     * adRequest.h selects the gender: 1 is MALE, 2 is FEMALE and anything else is UNKNOWN.
     */
    public static MediationRequest buildRequestOptions(zzys adRequest, boolean isTesting) {
        List list = adRequest.i;
        HashSet hashSet = list != null ? new HashSet(list) : null;
        MediationRequest mediationRequest = new MediationRequest(new Date(adRequest.f), adRequest.h != 1 ? adRequest.h != 2 ? Gender.UNKNOWN : Gender.FEMALE : Gender.MALE, hashSet, isTesting, adRequest.o);
        return mediationRequest;
    }

    /**
     * Always returns a new mutable list, which is empty for null or empty input. Null entries and
     * entries with an empty e are skipped, so three entries with one null and one blank e give a
     * one-element list.
     */
    public static List<MultiFactorInfo> toMultiFactorInfos(List<zzwu> list) {
        if (list != null && !list.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (zzwu entry : list) {
                PhoneMultiFactorInfo phoneMultiFactorInfo = null;

                if (entry != null &&
                        !TextUtils.isEmpty(entry.e)) {
                    com.google.android.gms.common.internal.h_2.e(entry.e);
                    // Arguments are passed in the order f, g, h, e, so e, which is checked
                    // non-empty above, goes last.
                    phoneMultiFactorInfo = new PhoneMultiFactorInfo(entry.f, entry.g, entry.h, entry.e);
                }
                if (phoneMultiFactorInfo != null) {
                    arrayList.add(phoneMultiFactorInfo);
                }
            }
            return arrayList;
        }
        return new ArrayList();
    }
}
