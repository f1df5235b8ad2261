/*
 * A single class plays many unrelated roles. Each constructor sets kind and fills payload and
 * extra with the objects that role needs. Each interface method then switches on kind, or assumes
 * one layout, and casts those two fields back. Roles include binding SQL arguments, buffering
 * offline pings into SQLite, passing mediation ad results and errors to adapter listeners,
 * relaying web page and analytics events, registering a billing broadcast receiver, and wrapping
 * key managers and a keystore-backed keyset for decryption and public-key export. A method only
 * works on a handler built by the matching constructor, since other kinds hold differently typed
 * fields. getInstance keeps one shared kind-23 handler in the static field and rebuilds it when a
 * different name is asked for.
 */
package app.dispatch;

import app.ads.log.ChiSquareDistribution;

import android.content.ContentValues;
import android.content.Context;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.ads.internal.util.g_2;
import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.f2_2;
import com.google.android.gms.internal.ads.o0_2;
import com.google.android.gms.internal.ads.p0_2;
import com.google.android.gms.internal.ads.r5_2;
import com.google.android.gms.internal.firebase_auth_api.l_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.request.EmailActionRequest;
import app.request.ServiceRegistry;

import app.ads.AdComponent;
import app.ads.AdLoaderConfig;
import app.ads.AdapterCallback;
import app.ads.AdapterListener;
import app.ads.AdapterListenerWrapper;
import app.ads.ComponentFactory;
import app.ads.EventCallback;
import app.ads.EventLogger;
import app.ads.ExecutorHolder;
import app.ads.HtmlMessageBridge;
import app.ads.JsonResponseHandler;
import app.ads.ListenerWrapper;
import app.ads.MediationAdWrapper;
import app.ads.MediationAdapterHolder;
import app.ads.OfflinePing;
import app.ads.OfflinePingStore;
import app.ads.PageLoadListener;
import app.ads.PendingRequest;
import app.ads.RemoteDescriptor;
import app.ads.RequestInfo;
import app.ads.RequestMonitor;
import app.ads.RequestSource;
import app.ads.SqlFunction;
import app.ads.StopListeningTask;
import app.ads.TaskHandle;
import app.ads.WebViewHelper;

import app.ads.error.LoadError;

import app.ads.util.WorkScheduler;

import app.mediation.CustomEventListener;
import app.mediation.MediationAd;

import org.json.JSONObject;

import app.customevent.CustomEventCallback;

import app.crypto.AccountOperation;
import app.crypto.CryptoRegistry;
import app.crypto.Decrypter;
import app.crypto.KeyDataProto;
import app.crypto.KeyTemplates;
import app.crypto.KeyTypeManager;
import app.crypto.MessageCallback;
import app.crypto.ProtoBuilder;
import app.crypto.ProtoBytes;
import app.crypto.ProtoMessage;
import app.crypto.ProtoParseException;
import app.crypto.ResponseSender;

import app.crypto.io.StreamKeysetWriter;

import app.db.SqlProgram;
import app.db.SqlQuery;

import app.sqlite.SqliteProgramWrapper;

import app.model.Field;
import app.model.FieldType;
import app.model.binding.FieldBinding;

import app.task.HandlerTask;

import app.support.KeysetHandle;
import app.support.TextJoin;

import app.util.Capacity;

import app.billing.BillingReceiver;
import app.billing.PurchasesListener;
import app.billing.log.BillingLogger;

import app.log.Logger;

import app.dynamic.WrappedObject;

import app.service.ServiceClient;

import app.tasks.CompletionSignal;

/**
 * Implements several callback interfaces at once; which of them an instance can actually serve
 * depends on the kind its constructor set.
 */
public class MultiPurposeHandler implements SqlQuery,
    CustomEventCallback,
    com.google.android.gms.ads.mediation.b_2,
    PageLoadListener, ComponentFactory, EventCallback, r5_2, SqlFunction, MessageCallback
{
    /**
     * Tag set by the constructor, with values between 0 and 24; the switch statements below read
     * it to decide how payload and extra are cast.
     */
    public int kind;
    /**
     * First slot of the role's data; its type depends on kind, and the kind-18 constructor leaves
     * it null.
     */
    public Object payload;
    /**
     * Second slot; being final, a role's second object is fixed at construction, while payload can
     * still be reassigned.
     */
    public final Object extra;
    /**
     * Shared kind-23 handler that getInstance creates and replaces; null until the first call.
     */
    public static MultiPurposeHandler instance;

    public MultiPurposeHandler() {
        kind = 0;
        // The 512 is only the starting capacity; the buffer grows as bytes are written.
        payload = new ByteArrayOutputStream(512);
        // extra wraps payload, so every byte written through this DataOutputStream ends up in
        // payload's buffer.
        extra = new DataOutputStream((ByteArrayOutputStream) payload);
    }

    /**
     * Delegates with a null argument array, so bindTo binds nothing for this query.
     */
    public MultiPurposeHandler(String string) {
        this(string, (Object[]) null);
    }

    /**
     * Kind 1: payload is the SQL text and extra the bind arguments, which may be null; bindTo
     * binds them in order.
     */
    public MultiPurposeHandler(String string, Object[] objArray) {
        kind = 1;
        payload = string;
        extra = objArray;
    }

    public MultiPurposeHandler(Context context, PurchasesListener listener) {
        kind = 2;
        payload = context;
        extra = new BillingReceiver(this, listener);
    }

    /**
     * Kind 5 reads the description once here, so toString keeps returning this snapshot.
     */
    public MultiPurposeHandler(RemoteDescriptor descriptor) {
        kind = 5;
        extra = descriptor;
        String string = null;
        try {
            string = descriptor.getDescription();
        } catch (RemoteException remoteException) {
            // On failure the warning is logged and payload stays null, so toString returns null
            // for this handler.
            ChiSquareDistribution.warn("", remoteException);
        }
        payload = string;
    }

    /**
     * Kinds 6 and 7 both carry an AdapterListener, but kind 6 keeps it in payload and kind 7 in
     * extra; a and e rely on that placement.
     */
    public MultiPurposeHandler(MediationAdapterHolder holder, AdapterListener listener) {
        kind = 6;
        extra = holder;
        payload = listener;
    }

    public MultiPurposeHandler(AdapterCallback callback, AdapterListener listener) {
        kind = 7;
        payload = callback;
        extra = listener;
    }

    public MultiPurposeHandler(String string, Bundle bundle) {
        kind = 8;
        payload = string;
        extra = bundle;
    }

    public MultiPurposeHandler(String string, RequestSource source) {
        kind = 22;
        payload = string;
        extra = source;
    }

    public MultiPurposeHandler(AdLoaderConfig config, ComponentFactory factory) {
        kind = 9;
        payload = config;
        extra = factory;
    }

    public MultiPurposeHandler(TaskHandle handle, Runnable runnable) {
        kind = 10;
        payload = handle;
        extra = runnable;
    }

    public MultiPurposeHandler(JSONObject jSONObject, JsonResponseHandler handler) {
        kind = 11;
        payload = jSONObject;
        extra = handler;
    }

    public MultiPurposeHandler(HtmlMessageBridge bridge, Map map) {
        kind = 12;
        payload = bridge;
        extra = map;
    }

    /**
     * Kind 13 fixes payload to the message name that k forwards together with the map.
     */
    public MultiPurposeHandler(Map map) {
        kind = 13;
        payload = "sendMessageToNativeJs";
        extra = map;
    }

    /**
     * Kind 14 starts with an empty concurrent map as payload, which putGqi and putParam fill.
     */
    public MultiPurposeHandler(ExecutorHolder holder) {
        kind = 14;
        extra = holder;
        payload = new ConcurrentHashMap();
    }

    public MultiPurposeHandler(OfflinePingStore store, OfflinePing ping) {
        kind = 15;
        payload = store;
        extra = ping;
    }

    public MultiPurposeHandler(FieldBinding first, FieldBinding second) {
        kind = 24;
        payload = first;
        extra = second;
    }

    public MultiPurposeHandler(WebViewHelper helper, o0_2 adWebView) {
        kind = 16;
        payload = helper;
        extra = adWebView;
    }

    public MultiPurposeHandler(AccountOperation operation, MessageCallback callback) {
        kind = 21;
        extra = operation;
        payload = callback;
    }

    public MultiPurposeHandler(EmailActionRequest state, PendingRequest request) {
        kind = 17;
        extra = state;
        payload = request;
    }

    /**
     * Kind 23 stores string as payload and builds a keyset manager named after it; getInstance
     * compares against that payload.
     */
    public MultiPurposeHandler(Context context, String string, boolean place) {
        kind = 23;
        payload = string;
        com.google.android.gms.internal.firebase_auth_api.m_2 keysetManager = null;
        try {
            CryptoRegistry.register();
            l_2 builder = new l_2();
            builder.b(context, "GenericIdpKeyset", String.format("com.google.firebase.auth.api.crypto.%s", string));
            builder.a(KeyTemplates.defaultTemplate);
            String string2 = String.format("android-keystore://firebear_master_key_id.%s", string);
            if (!string2.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            builder.b = string2;
            keysetManager = builder.c();
        } catch (GeneralSecurityException | IOException exception) {
            // String.valueOf turns a null message into "null", so the logged line always has
            // detail text after the prefix.
            String string3 = String.valueOf(exception.getMessage());
            Log.e("FirebearCryptoHelper", string3.length() != 0 ? "Exception encountered during crypto setup:\n".concat(string3) : new String("Exception encountered during crypto setup:\n"));
        }
        // Assigned after the try so the final field is set exactly once: to the manager, or to
        // null on any setup failure, which decryptString and getPublicKey check before use.
        extra = keysetManager;
    }

    public MultiPurposeHandler(KeyTypeManager keyManager, Class aClass) {
        kind = 20;
        // Accepts a primitive class only if the manager lists it or it is Void; Void passes here
        // but createPrimitive rejects it, so such handlers can only parse and build key data.
        if (keyManager.getSupportedPrimitives().contains(aClass) || Void.class.equals(aClass)) {
            payload = keyManager;
            extra = aClass;
        } else {
            throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", keyManager.toString(), aClass.getName()));
        }
    }

    public MultiPurposeHandler(ServiceClient client, CompletionSignal signal) {
        kind = 4;
        extra = client;
        payload = signal;
    }

    public MultiPurposeHandler(CustomEventAdapter customEventAdapter, CustomEventListener listener) {
        kind = 3;
        payload = customEventAdapter;
        extra = listener;
    }

    /**
     * Kind 18 leaves payload null; stopListening's default branch casts extra to this type.
     */
    public MultiPurposeHandler(f2_2 queue) {
        kind = 18;
        extra = queue;
    }

    /**
     * Writes the low 32 bits of l big-endian, highest byte first: 0x01020304 gives bytes 01 02 03
     * 04, and 0x100000005 gives 00 00 00 05 because the shifts and masks drop bits above 32.
     */
    public static void writeUint32(DataOutputStream dataOutputStream, long l) throws IOException {
        dataOutputStream.writeByte((int)(l >>> 24) & 0xFF);
        dataOutputStream.writeByte((int)(l >>> 16) & 0xFF);
        dataOutputStream.writeByte((int)(l >>> 8) & 0xFF);
        dataOutputStream.writeByte((int)l & 0xFF);
    }

    /**
     * Kind 15: inserts the buffered ping, then asks the scheduler to start the ping sender.
     * Returns null whether or not scheduling succeeds; a RemoteException is only logged, so the
     * row stays stored.
     */
    @Override
    public Object apply(Object object) {
        OfflinePingStore which = (OfflinePingStore)payload;
        OfflinePing target = (OfflinePing)extra;
        SQLiteDatabase data = (SQLiteDatabase) object;
        // A null store fails here, before any row is written.
        Objects.requireNonNull(which);
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", target.timestamp);
        contentValues.put("gws_query_id", (String)target.queryId);
        contentValues.put("url", (String)target.url);
        // event_state is stored one lower than the in-memory value; for example, 1 is written as
        // 0.
        contentValues.put("event_state", target.eventState - 1);
        data.insert("offline_buffered_pings", null, contentValues);
        g_2 utils = ServiceRegistry.instance.utilities;
        // A null scheduler skips scheduling without error, leaving only the insert done.
        WorkScheduler workScheduler = g_2.b(which.context);
        if (workScheduler != null) {
            try {
                workScheduler.scheduleOfflinePingSender(new WrappedObject<>(which.context));
                return null;
            } catch (RemoteException exception) {
                ChiSquareDistribution.error("Failed to schedule offline ping sender.", exception);
            }
        }
        return null;
    }

    @Override
    public Object a(Object object) {
        // Kind 6 records the ad and returns a wrapper around its listener; every other kind is
        // treated as kind 7.
        switch (this.kind) {
            case 6:
                MediationAd mediationAd = (MediationAd)object;
                // The ad is stored on the holder before onAdLoaded runs, so the listener can
                // already reach it; the wrapper is returned even if the listener threw.
                try {
                    ((MediationAdapterHolder)extra).loadedAd = mediationAd;
                    ((AdapterListener)payload).onAdLoaded();
                } catch (RemoteException exception) {
                    ChiSquareDistribution.warn("", exception);
                }
                return new ListenerWrapper((AdapterListener)payload);
            default:
                // Kind 7 hands the ad to the callback in a MediationAdWrapper, then returns a
                // wrapper around the listener in extra, with 0 as its second argument.
                MediationAd mediationAd2 = (MediationAd)object;
                try {
                    ((AdapterCallback)payload).onSuccess(new MediationAdWrapper(mediationAd2));
                } catch (RemoteException exception2) {
                    ChiSquareDistribution.warn("", exception2);
                }
                return new AdapterListenerWrapper((AdapterListener)extra, 0);
        }
    }

    @Override
    public void k(Object object) {
        // Kind 13 forwards its fixed name and map to the object; kind 17 reports success for its
        // pending request; any other kind is treated as kind 21.
        switch (this.kind) {
            case 13:
                ((o0_2)object).u((String)this.payload, (Map)this.extra);
                return;
            case 17:
                ((RequestMonitor) ((EmailActionRequest)this.extra).state).listener.onRequestSucceeded((PendingRequest)this.payload);
                return;
            default:
                // Only completion is reported; the Void result carries nothing.
                Void variantInternalImpl = (Void)object;
                ResponseSender sender = ((AccountOperation)this.extra).responder;
                // An operation without a responder throws here instead of being skipped.
                Objects.requireNonNull(sender);
                try {
                    sender.callback.onComplete();
                } catch (RemoteException remoteException) {
                    Logger logger = sender.logger;
                    Object[] objArr = new Object[0];
                    // A failed remote callback is logged and not rethrown, so k returns normally.
                    Log.e(logger.tag, logger.format("RemoteException when sending delete account response.", objArr), remoteException);
                }
        }
    }

    @Override
    public void m(Throwable th) {
        // Kind 13 ignores failures; every other kind is treated as kind 17 and passes the
        // throwable on with its pending request.
        switch (this.kind) {
            case 13:
                return;
            default:
                ((RequestMonitor) ((EmailActionRequest)this.extra).state).listener.onRequestFailed((PendingRequest)this.payload, th);
                return;
        }
    }

    public ProtoMessage parseProto(ProtoBytes bytes) throws GeneralSecurityException {
        try {
            // Parsing goes through a new KeysetHandle around the manager's key factory on each
            // call.
            return this.getKeysetHandle().createKey(bytes);
        } catch (ProtoParseException parseException) {
            // The failure message names the key format class; when the name is empty the ternary
            // just uses the bare prefix.
            String simpleName = ((Class)((KeyTypeManager)this.payload).keyFactory().formatClass).getName();
            throw new GeneralSecurityException(simpleName.length() != 0 ? "Failures parsing proto of type ".concat(simpleName) : new String("Failures parsing proto of type "), parseException);
        }
    }

    public KeyDataProto buildKeyProto(ProtoBytes bytes) throws GeneralSecurityException {
        ProtoMessage generatedMessageLite;
        try {
            generatedMessageLite = this.getKeysetHandle().createKey(bytes);
        } catch (ProtoParseException parseException) {
            throw new GeneralSecurityException("Unexpected proto", parseException);
        }
        // The same isBuilt check comes before each of the three setters, so copyOnWrite runs and
        // the flag is cleared before the instance is written; build() then yields a message with
        // type URL, serialized key and material type.
        ProtoBuilder messageLite = KeyDataProto.newBuilder();
        String string = ((KeyTypeManager)this.payload).getKeyType();
        if (messageLite.isBuilt) {
            messageLite.copyOnWrite();
            messageLite.isBuilt = false;
        }
        KeyDataProto.setTypeUrl((KeyDataProto)messageLite.instance, string);
        ProtoBytes value = generatedMessageLite.toBytes();
        if (messageLite.isBuilt) {
            messageLite.copyOnWrite();
            messageLite.isBuilt = false;
        }
        KeyDataProto.setValue((KeyDataProto)messageLite.instance, value);
        com.google.android.gms.internal.firebase_auth_api.r_2 materialType = ((KeyTypeManager)this.payload).getKeyMaterialType();
        if (messageLite.isBuilt) {
            messageLite.copyOnWrite();
            messageLite.isBuilt = false;
        }
        KeyDataProto.setMaterialType((KeyDataProto)messageLite.instance, materialType);
        return (KeyDataProto)messageLite.build();
    }

    public Object createPrimitive(ProtoMessage key) throws GeneralSecurityException {
        // Checked first, so a Void handler fails before the key is even validated.
        if (Void.class.equals((Class)this.extra)) {
            throw new GeneralSecurityException("Cannot create a primitive for Void");
        }
        ((KeyTypeManager)this.payload).validateKey(key);
        return ((KeyTypeManager)this.payload).getPrimitive(key, (Class)this.extra);
    }

    /**
     * The decrypt function takes a base 64 string and decrypts it.  After it's decrypted,
     * it is decoded as a UTF-8 string.
     */
    public String decryptString(String string) {
        com.google.android.gms.internal.firebase_auth_api.m_2 keysetManager = (com.google.android.gms.internal.firebase_auth_api.m_2)this.extra;
        // A failed kind-23 setup leaves extra null; decryption then returns null after logging
        // instead of throwing.
        if (keysetManager == null) {
            String string2 = "FirebearCryptoHelper";
            String string3 = "KeysetManager failed to initialize - unable to decrypt payload";
            Log.e(string2, string3);
            return null;
        }
        try {
            // Holding the manager's monitor keeps decryptString and getPublicKey calls on the same
            // manager from running at once.
            synchronized (keysetManager) {
                KeysetHandle handle = keysetManager.b.b();
                Decrypter decrypter = handle.getPrimitive(Decrypter.class);
                // Decodes with the same Base64 flags that getPublicKey encodes with; a decryption
                // failure or charset problem ends in a logged null.
                return new String(decrypter.decrypt(Base64.decode(string, 8), null), "UTF-8");
            }
        } catch (GeneralSecurityException | UnsupportedEncodingException exception) {
            String string4 = String.valueOf(exception.getMessage());
            Log.e("FirebearCryptoHelper", string4.length() != 0 ? "Exception encountered while decrypting bytes:\n".concat(string4) : new String("Exception encountered while decrypting bytes:\n"));
            return null;
        }
    }

    public String getPublicKey() {
        com.google.android.gms.internal.firebase_auth_api.m_2 keysetManager = (com.google.android.gms.internal.firebase_auth_api.m_2)this.extra;
        if (keysetManager == null) {
            Log.e("FirebearCryptoHelper", "KeysetManager failed to initialize - unable to get Public key");
            return null;
        }
        // Only the public part of the keyset is written, into this in-memory buffer, which is
        // encoded after the lock is released.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        StreamKeysetWriter writer = new StreamKeysetWriter(byteArrayOutputStream);
        try {
            synchronized (keysetManager) {
                KeysetHandle handle = keysetManager.b.b();
                handle.getPublicKeysetHandle().write(writer);
            }
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), 8);
        } catch (GeneralSecurityException | IOException exception) {
            String string = String.valueOf(exception.getMessage());
            Log.e("FirebearCryptoHelper", string.length() != 0 ? "Exception encountered when attempting to get Public Key:\n".concat(string) : new String("Exception encountered when attempting to get Public Key:\n"));
        }
        // Reached only after a caught failure.
        return null;
    }

    public KeysetHandle getKeysetHandle() {
        // Builds a new handle on every call; nothing is cached between calls.
        return new KeysetHandle(((KeyTypeManager)this.payload).keyFactory());
    }

    @Override
    public void g(String string) {
        // Both branches build the same error, code 0 with domain "undefined", and pass it to e,
        // which does the per-kind routing.
        switch (this.kind) {
            case 6:
                e(new LoadError(0, string, "undefined"));
                return;
            default:
                e(new LoadError(0, string, "undefined"));
                return;
        }
    }

    @Override
    public void e(ads.AdError error) {
        // Kind 6 logs the adapter class, then notifies its listener three ways in order; a
        // RemoteException from one call skips the rest. Other kinds are treated as kind 7 and
        // report only to the callback.
        switch (this.kind) {
            case 6:
                try {
                    // getCanonicalName returns null for anonymous or local classes; the message
                    // then shows "null", and String.valueOf keeps the capacity sum from failing.
                    String string = ((MediationAdapterHolder)this.extra).adapter.getClass().getCanonicalName();
                    int n = error.code;
                    String string2 = error.message;
                    int capacity = 85 + String.valueOf(string).length() + String.valueOf(string2).length() + String.valueOf(error.domain).length();
                    StringBuilder stringBuilder = new StringBuilder(capacity);
                    ChiSquareDistribution.info(stringBuilder.append(string).append("failed to load mediation ad: ErrorCode = ").append(n).append(". ErrorMessage = ").append(string2).append(". ErrorDomain = ").append(error.domain).toString());
                    AdapterListener listener = (AdapterListener)this.payload;
                    listener.onAdFailedWithError(error.toInternalError());
                    ((AdapterListener)this.payload).onAdFailedWithMessage(error.code, error.message);
                    ((AdapterListener)this.payload).onAdFailedToLoad(error.code);
                } catch (RemoteException remoteException) {
                    ChiSquareDistribution.warn("", remoteException);
                }
                return;
            default:
                try {
                    AdapterCallback callback = (AdapterCallback)this.payload;
                    callback.onFailure(error.toInternalError());
                } catch (RemoteException remoteException) {
                    ChiSquareDistribution.warn("", remoteException);
                }
                return;
        }
    }

    /**
     * Kind 21 relays each message to the callback stored in payload.
     */
    @Override
    public void onMessage(String string) {
        ((MessageCallback)this.payload).onMessage(string);
    }

    @Override
    public String getSql() {
        // Kind 1 only: payload holds the SQL text.
        return (String) payload;
    }

    @Override
    public void bindTo(SqlProgram program) {
        Object[] bindArgs = (Object[]) extra;
        // Null arguments mean a statement without placeholders, so nothing is bound.
        if (bindArgs != null) {
            int length = bindArgs.length;
            int index = 0;
            while (index < length) {
                Object arg = bindArgs[index];
                // Incremented before binding because SQLite parameters are 1-based: arguments
                // {null, "a"} bind null at 1 and "a" at 2.
                index++;
                if (arg == null) {
                    ((SqliteProgramWrapper) program).program.bindNull(index);
                } else if (arg instanceof byte[]) {
                    ((SqliteProgramWrapper) program).program.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    ((SqliteProgramWrapper) program).program.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    ((SqliteProgramWrapper) program).program.bindDouble(index, (Double) arg);
                } else if (arg instanceof Long) {
                    ((SqliteProgramWrapper) program).program.bindLong(index, (Long) arg);
                } else if (arg instanceof Integer) {
                    ((SqliteProgramWrapper) program).program.bindLong(index, (Integer) arg);
                } else if (arg instanceof Short) {
                    ((SqliteProgramWrapper) program).program.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    ((SqliteProgramWrapper) program).program.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    ((SqliteProgramWrapper) program).program.bindString(index, (String) arg);
                } else if (arg instanceof Boolean) {
                    // Booleans are stored as 1 or 0
                    ((SqliteProgramWrapper) program).program.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, such as a Character, stops binding here; the arguments
                    // before it remain bound.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                            + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override
    public String toString() {
        // Kind 5 shows the remote description, which may be null; other kinds use Object's default
        // text.
        switch (this.kind) {
            case 5:
                return (String)this.payload;
            default:
                return super.toString();
        }
    }

    public FieldType getPrimaryType() {
        FieldBinding that = (FieldBinding)this.payload;
        // A disabled binding yields null rather than its field's type; getSecondaryType applies
        // the same rule to extra.
        return that.enabled ? that.field.type : null;
    }

    public FieldType getSecondaryType() {
        FieldBinding that = (FieldBinding)this.extra;
        return that.enabled ? that.field.type : null;
    }

    @Override
    public void onPageLoaded(boolean z) {
        // Kind 12 tells the bridge the page has loaded; every other kind is treated as kind 16 and
        // casts payload and extra to that layout.
        switch (kind) {
            case 12:
                HtmlMessageBridge bridge = (HtmlMessageBridge) payload;
                Map map = (Map) extra;
                // Fails before anything is sent if the bridge is null.
                Objects.requireNonNull(bridge);
                HashMap hashMap = new HashMap();
                hashMap.put("messageType", "htmlLoaded");
                // The id comes from the map given at construction; a missing id is sent as null,
                // which HashMap allows.
                hashMap.put("id", (String)map.get("id"));
                bridge.messenger.send("sendMessageToNativeJs", hashMap);
                return;
            default:
                WebViewHelper helper = (WebViewHelper) payload;
                o0_2 adWebView = (o0_2) extra;
                adWebView.I0();
                ((p0_2) adWebView.a1()).n();
                return;
        }
    }

    @Override
    public void onEvent(EventLogger logger) {
        // Kind 8: logs under the fixed first argument "am" with the stored name and bundle.
        logger.logEvent("am", (String) payload, (Bundle) extra);
    }

    @Override
    public AdComponent create() {
        AdLoaderConfig config = (AdLoaderConfig) payload;
        ComponentFactory factory = (ComponentFactory) extra;
        // factory.create() runs on every call, so each AdComponent gets its own inner component
        // while sharing the config's fields.
        return new AdComponent(config.environment, factory.create(), config.settings, config.state, config, new ListenerWrapper(config));
    }

    public void startListening() {
        // Kind 2 registers the billing receiver; any other kind is treated as kind 14.
        switch (kind) {
            case 2:
            Context context = (Context) payload;
            IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            BillingReceiver receiver = (BillingReceiver) extra;
            // The registered flag makes repeat calls harmless: only the first one registers.
            if (!receiver.registered) {
                context.registerReceiver((BillingReceiver) receiver.owner.extra, intentFilter);
                receiver.registered = true;
            }
            return;
            // Submits a HandlerTask wrapping this handler to the holder's executor on every call,
            // with no guard against repeats.
            default:
            ((ExecutorHolder) extra).executor.execute(new HandlerTask(this));
        }
    }

    public void stopListening() {
        switch (kind) {
            case 2:
            Context context = (Context) payload;
            BillingReceiver receiver = (BillingReceiver) extra;
            // Unregisters only when registered, then clears the flag so startListening can
            // register again.
            if (receiver.registered) {
                context.unregisterReceiver((BillingReceiver) receiver.owner.extra);
                receiver.registered = false;
                return;
            }
            // Stopping an unregistered receiver only logs a warning.
            BillingLogger.warn("BillingBroadcastManager", "Receiver is not registered.");
            return;
            // Any other kind is treated as kind 18 and passes a StopListeningTask for this handler
            // to the object in extra.
            default:
            ((f2_2) extra).c(new StopListeningTask(this));
        }
    }

    public MultiPurposeHandler withOptions(Field field, boolean bl, boolean place) {
        // Returns a new kind-24 handler; this one is unchanged, and both handlers share the same
        // secondary FieldBinding object.
        return new MultiPurposeHandler(new FieldBinding(field, bl, place), (FieldBinding) extra);
    }

    /**
     * Kind 14 only; ConcurrentHashMap rejects null keys and values, so a null queryId throws
     * NullPointerException.
     */
    public MultiPurposeHandler putGqi(RequestInfo info) {
        ((Map) payload).put("gqi", info.queryId);
        return this;
    }

    /**
     * Returns this so calls can be chained; a null name or value throws as in putGqi.
     */
    public MultiPurposeHandler putParam(String string, String string2) {
        ((Map) payload).put(string, string2);
        return this;
    }

    public static MultiPurposeHandler getInstance(Context context, String string) {
        // Rebuilds when there is no instance or its stored name differs; != catches the same
        // String object and equals catches equal text, so a null name matches a null payload.
        if (MultiPurposeHandler.instance == null || (MultiPurposeHandler.instance.payload != string && (MultiPurposeHandler.instance.payload == null || !MultiPurposeHandler.instance.payload.equals(string)))) {
            MultiPurposeHandler.instance = new MultiPurposeHandler(context, string, true);
        }
        return MultiPurposeHandler.instance;
    }

    /**
     * Lengths are taken through String.valueOf, so a null baseAddress or string2 counts as 4 for
     * "null"; the 5 matches the length of "?key=".
     */
    public String buildUrl(String string, String string2) {
        String baseAddress = (String) this.payload;
        int length = String.valueOf(baseAddress).length();
        int n = string.length();
        int n2 = String.valueOf(string2).length();
        return TextJoin.append(new StringBuilder(Capacity.sum(length, 5, n, n2)), baseAddress, string, "?key=", string2);
    }
}
