/*
 * A set of static helpers that work independently of each other. They copy color metadata and
 * codec-specific data into a MediaFormat, convert a phone credential, load and cache a keyset,
 * wrap tracing and animators, split and join paths, compute Poisson probabilities, and read the
 * protobuf wire format. The wire readers share one convention: each takes a byte array and a start
 * position, leaves its decoded result in the given ParseState (value, longValue or object), and
 * returns the position just past what it consumed. Callers chain them by passing each return value
 * to the next read. initKeyset keeps its result in the static keysetHandle, and poissonCdf sums
 * poissonPmf.
 */
package app.ads2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.media.MediaFormat;
import android.os.Trace;
import android.text.TextUtils;

import androidx.media2.exoplayer.external.video.ColorInfo;

import app.ads.AdapterSpec;
import app.ads.AndroidVersion;
import app.ads.CodedInput;
import app.ads.Config;
import app.ads.CredentialData;
import app.ads.FlagDescriptor;
import app.ads.Flags;
import app.ads.IntProtoList;
import app.ads.InvalidProtocolBufferException;
import app.ads.KeyManagerCatalogue;
import app.ads.KeyRegistry;
import app.ads.KeyTypeEntry;
import app.ads.KeysetHandle;
import app.ads.KeysetProto;
import app.ads.MessageSchema;
import app.ads.MethodLocator;
import app.ads.ParseState;
import app.ads.ProtoList;
import app.ads.RegistryConfig;
import app.ads.UnknownFieldSet;
import app.ads.Utf8;
import app.ads.Charsets;
import app.ads4.Adapter;
import app.format.Formatter;
import app.support.Base64Util;
import text.TextBuilder;

import com.google.android.gms.common.internal.h_2;
import com.google.android.gms.internal.ads.b6_2;
import com.google.android.gms.internal.ads.c6_2;
import com.google.android.gms.internal.ads.o6_2;
import com.google.android.gms.internal.ads.zzyx;
import com.google.firebase.auth.PhoneAuthCredential;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

public class PoissonDistribution {
    /**
     * Cached result of initKeyset, shared process-wide. Once it is non-null, initKeyset returns
     * true without reading the flag or the getter again.
     */
    public static KeysetHandle keysetHandle;

    /**
     * A null colorInfo leaves the format untouched, and integer fields equal to -1 are skipped.
     * The HDR info is passed through ByteBuffer.wrap, so the buffer stays backed by the same
     * array.
     */
    public static void setColorInfo(MediaFormat mediaFormat, ColorInfo colorInfo) {
        if (colorInfo != null) {
            setIntegerIfSet(mediaFormat, "color-transfer", colorInfo.colorTransfer);
            setIntegerIfSet(mediaFormat, "color-standard", colorInfo.colorSpace);
            setIntegerIfSet(mediaFormat, "color-range", colorInfo.colorRange);
            byte[] hdrStaticInfo = colorInfo.hdrStaticInfo;
            if (hdrStaticInfo != null) {
                mediaFormat.setByteBuffer("hdr-static-info", ByteBuffer.wrap(hdrStaticInfo));
            }
        }
    }

    /**
     * -1 means "unset", so the key is not written and any value already in the format stays.
     */
    public static void setIntegerIfSet(MediaFormat mediaFormat, String str, int i) {
        if (i != -1) {
            mediaFormat.setInteger(str, i);
        }
    }

    /**
     * When j is non-empty, the credential is built from h and j as phone number and temporary
     * proof. Otherwise it is built from e and f as session info and SMS code. The auto-create flag
     * comes from i in both cases, and each string goes through h_2.e before it is stored.
     */
    public static CredentialData convertCredential(PhoneAuthCredential phoneAuthCredential) {
        if (!TextUtils.isEmpty(phoneAuthCredential.j)) {
            String phoneNumber = phoneAuthCredential.h;
            String temporaryProof = phoneAuthCredential.j;
            boolean autoCreate = phoneAuthCredential.i;
            CredentialData data = new CredentialData();
            h_2.e(phoneNumber);
            data.phoneNumber = phoneNumber;
            h_2.e(temporaryProof);
            data.temporaryProof = temporaryProof;
            data.autoCreate = autoCreate;
            return data;
        }
        String sessionInfo = phoneAuthCredential.e;
        String smsCode = phoneAuthCredential.f;
        boolean autoCreate = phoneAuthCredential.i;
        CredentialData data = new CredentialData();
        h_2.e(sessionInfo);
        data.sessionInfo = sessionInfo;
        h_2.e(smsCode);
        data.smsCode = smsCode;
        data.autoCreate = autoCreate;
        return data;
    }

    // The keyset comes from the flag, or else from a getter looked up at runtime.
    public static boolean initKeyset(MethodLocator methodLocator) throws IllegalAccessException, InvocationTargetException {
        // Because the handle is cached, a flag changed after the first success has no effect for
        // the rest of the process.
        if (keysetHandle != null) {
            return true;
        }
        FlagDescriptor<String> keysetFlag = Flags.KEYSET;
        String encodedKeyset = Config.SETTINGS.reader.get(keysetFlag);
        // An empty flag value counts as absent. The fallback getter is invoked with a null
        // receiver, as a static method, and its result is cast to String.
        if (encodedKeyset == null || encodedKeyset.length() == 0) {
            encodedKeyset = null;
            if (methodLocator != null) {
                Method getter = methodLocator.find("LuumUSt3XUsuCPgSU82tKS4YGjV8vTZLYC/R4oEb+DVVcavZKXfpIbTF+tWtCDt5", "qpKEg2kaON5OfTQ+xGYzsoPXin1qhXR8JY9zG10Ev8g=");
                if (getter != null) {
                    encodedKeyset = (String) getter.invoke(null);
                }
            }
            // No locator, no matching method, or a null result from the getter all end here with
            // false, without throwing.
            if (encodedKeyset == null) {
                return false;
            }
        }
        byte[] keysetBytes;
        try {
            // Malformed Base64 makes the method return false instead of propagating the exception.
            keysetBytes = Base64Util.decodeBase64(encodedKeyset, true);
        } catch (IllegalArgumentException e2) {
            return false;
        }
        try {
            KeysetProto keysetProto = b6_2.a(keysetBytes);
            // Every registry entry must have a type URL, a primitive name and a catalogue name; an
            // entry missing one throws, and the catch below turns that into false. Entries whose
            // catalogue is one of the eight named Tink catalogues are skipped. Any other catalogue
            // is looked up, its primitive class validated and its key manager registered, all
            // before the handle is built.
            for (KeyTypeEntry keyTypeEntry : RegistryConfig.DEFAULT.getEntries()) {
                if (keyTypeEntry.getTypeUrl().isEmpty()) {
                    throw new GeneralSecurityException("Missing type_url.");
                } else if (keyTypeEntry.getPrimitiveName().isEmpty()) {
                    throw new GeneralSecurityException("Missing primitive_name.");
                } else if (keyTypeEntry.getCatalogueName().isEmpty()) {
                    throw new GeneralSecurityException("Missing catalogue_name.");
                } else if (!keyTypeEntry.getCatalogueName().equals("TinkAead") && !keyTypeEntry.getCatalogueName().equals("TinkMac") && !keyTypeEntry.getCatalogueName().equals("TinkHybridDecrypt") && !keyTypeEntry.getCatalogueName().equals("TinkHybridEncrypt") && !keyTypeEntry.getCatalogueName().equals("TinkPublicKeySign") && !keyTypeEntry.getCatalogueName().equals("TinkPublicKeyVerify") && !keyTypeEntry.getCatalogueName().equals("TinkStreamingAead") && !keyTypeEntry.getCatalogueName().equals("TinkDeterministicAead")) {
                    KeyManagerCatalogue<?> catalogue = KeyRegistry.getCatalogue(keyTypeEntry.getCatalogueName());
                    KeyRegistry.validatePrimitive(catalogue.getPrimitiveClass());
                    KeyRegistry.registerKeyManager(catalogue.getKeyClass(), keyTypeEntry.getKeyValue());
                }
            }
            // If c6_2.c returns null, keysetHandle stays null and the method returns false, so the
            // next call starts over.
            keysetHandle = c6_2.c(keysetProto);
            return keysetHandle != null;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * Trace sections need SDK 18 or later; below that, beginTrace and endTrace both do nothing, so
     * a pair stays balanced. On newer versions the two calls pair up as Trace requires, on the
     * same thread.
     */
    public static void beginTrace(String str) {
        if (AndroidVersion.SDK_INT >= 18) {
            Trace.beginSection(str);
        }
    }

    /**
     * Finds the longest start delay plus duration across the list. For example, delays 0 and 100
     * with durations 300 and 250 give max(300, 350) = 350. A no-op ValueAnimator of that length is
     * inserted at index 0, so the caller's list grows by one. An empty list gets a zero-length
     * placeholder.
     */
    public static void playTogetherWithDelay(AnimatorSet animatorSet, List<Animator> list) {
        int size = list.size();
        long totalDuration = 0;
        for (int i = 0; i < size; i++) {
            Animator animator = list.get(i);
            totalDuration = Math.max(totalDuration, animator.getStartDelay() + animator.getDuration());
        }
        Animator placeholder = ValueAnimator.ofInt(0, 0);
        placeholder.setDuration(totalDuration);
        list.add(0, placeholder);
        animatorSet.playTogether(list);
    }

    public static void endTrace() {
        if (AndroidVersion.SDK_INT >= 18) {
            Trace.endSection();
        }
    }

    /**
     * Each entry is stored under a key built from "csd-" and its index, in list order. The arrays
     * are wrapped, not copied.
     */
    public static void setCodecSpecificData(MediaFormat mediaFormat, List<byte[]> list) {
        for (int i = 0; i < list.size(); i++) {
            mediaFormat.setByteBuffer(Formatter.format(15, "csd-", i), ByteBuffer.wrap(list.get(i)));
        }
    }

    /**
     * The message is formatted only on failure. A format string that does not match its arguments
     * throws a format exception instead of the AssertionError.
     */
    public static void ensureTrue(boolean condition, String message, Object... formatArgs) {
        if (!condition) {
            throw new AssertionError(TextBuilder.of("hardAssert failed: ").append(String.format(message, formatArgs)).toString());
        }
    }

    /**
     * The -1 limit keeps trailing empty pieces, and the loop then drops every empty piece. So
     * "/a//b/" gives [a, b], and "" or "/" gives an empty list.
     */
    public static List<String> splitPath(String path) {
        ArrayList<String> arrayList = new ArrayList<>();
        String[] split = path.split("/", -1);
        for (int i = 0; i < split.length; i++) {
            if (!split[i].isEmpty()) {
                arrayList.add(split[i]);
            }
        }
        return arrayList;
    }

    /**
     * Joins without a leading slash, so [a, b] gives "a/b". Only an empty list yields "/".
     */
    public static String joinPath(List<String> segments) {
        if (segments.isEmpty()) {
            return "/";
        }
        boolean first = true;
        StringBuilder sb = new StringBuilder();
        for (String str : segments) {
            if (!first) {
                sb.append("/");
            }
            first = false;
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * Adds poissonPmf for k down to 0 and clamps the sum at 1 to absorb float rounding.
     * Integer.MAX_VALUE short-circuits to 1 rather than looping that many times. A negative k runs
     * no iterations and returns 0. Each term redoes its own log-factorial sum, so the cost grows
     * with k squared.
     */
    public static float poissonCdf(int k, double lambda) {
        if (k == Integer.MAX_VALUE) {
            return 1.0f;
        }
        float f = 0.0f;
        for (int i = k; i >= 0; i--) {
            f += poissonPmf(i, lambda);
        }
        return f > 1.0f ? 1.0f : f;
    }

    /**
     * A first byte that is non-negative as a Java byte is a complete varint in the range 0–127.
     * For example, 0x05 gives 5 and returns pos + 1. Otherwise the slow path continues from the
     * next byte.
     */
    public static int readVarint32(byte[] data, int pos, ParseState state) {
        int nextByteIndex = pos + 1;
        byte by = data[pos];
        if (by >= 0) {
            state.value = by;
            return nextByteIndex;
        }
        return readVarint32Slow(by, data, nextByteIndex, state);
    }

    // Decodes the rest of a varint whose first byte has already been read.
    public static int readVarint32Slow(int value, byte[] data, int pos, ParseState state) {
        // The low 7 bits of the first byte are kept, and each further byte adds 7 bits at shifts
        // 7, 14, 21 and 28. A byte with its top bit clear ends the varint. For example, 0xAC 0x02
        // gives 0x2C | (2 << 7) = 300, and the method returns the index after 0x02.
        int currentIndex;
        int sign = value & 127;
        int offset = pos + 1;
        byte currentByte = data[pos];
        if (currentByte >= 0) {
            sign |= currentByte << 7;
            currentIndex = offset;
        } else {
            sign |= (currentByte & 127) << 7;
            currentByte = data[offset];
            offset++;
            if (currentByte >= 0) {
                sign |= currentByte << 14;
                currentIndex = offset;
            } else {
                sign |= (currentByte & 127) << 14;
                currentByte = data[offset];
                offset++;
                if (currentByte >= 0) {
                    sign |= currentByte << 21;
                    currentIndex = offset;
                } else {
                    sign |= (currentByte & 127) << 21;
                    currentByte = data[offset];
                    offset++;
                    if (currentByte >= 0) {
                        sign |= currentByte << 28;
                        currentIndex = offset;
                    } else {
                        // At shift 28 only the low 4 bits of the fifth byte fit in an int; its
                        // higher bits are shifted out.
                        sign |= (currentByte & 127) << 28;
                        // Skip the remaining bytes of an over-long varint.
                        while (true) {
                            int currentIndex2 = offset + 1;
                            if (data[offset] >= 0) {
                                currentIndex = currentIndex2;
                                break;
                            }
                            offset = currentIndex2;
                        }
                    }
                }
            }
        }
        state.value = sign;
        return currentIndex;
    }

    /**
     * Parses one length-prefixed message, appends it, then reads the next tag. While that tag
     * equals tag, it parses another message, so a run of consecutive repeated entries is consumed
     * in one call. The append must happen before the next readMessage, which overwrites
     * state.object. On a different tag it returns that tag's start, so the caller reads the tag
     * again.
     */
    public static int readRepeatedMessage(MessageSchema<?> schema, int tag, byte[] data, int pos, int limit, ProtoList<?> protoList, ParseState state) throws InvalidProtocolBufferException {
        int index = readMessage(schema, data, pos, limit, state);
        while (true) {
            ((List) protoList).add(state.object);
            if (index >= limit) {
                return index;
            }
            int nextPos = readVarint32(data, index, state);
            if (tag != state.value) {
                return index;
            }
            index = readMessage(schema, data, nextPos, limit, state);
        }
    }

    /**
     * The packed field is a varint byte length followed by varints until that many bytes are used.
     * For example, length 3 followed by 01 AC 02 gives [1, 300] and ends exactly at the limit. A
     * last varint that runs past the stated length leaves offset beyond limit, and
     * truncatedMessage is thrown.
     */
    public static int readPackedInt32(byte[] data, int pos, ProtoList<?> protoList, ParseState state) throws InvalidProtocolBufferException {
        IntProtoList intList = (IntProtoList) protoList;
        int offset = readVarint32(data, pos, state);
        int limit = state.value + offset;
        while (offset < limit) {
            offset = readVarint32(data, offset, state);
            intList.add(state.value);
        }
        if (offset != limit) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return offset;
    }

    /**
     * Uses the same continuation rule as the 32-bit reader, but loops and shifts into a long. The
     * second byte is read without a check because the first byte already had its top bit set.
     */
    public static int readVarint64(byte[] data, int pos, ParseState state) {
        int sign = pos + 1;
        long value = (long) data[pos];
        if (value >= 0) {
            state.longValue = value;
            return sign;
        }
        int offset = sign + 1;
        long part = value & 127;
        int shift = 7;
        byte currentByte = data[sign];
        long part2 = part | ((long) (currentByte & 127)) << shift;
        while (currentByte < 0) {
            currentByte = data[offset];
            shift += 7;
            part2 |= ((long) (currentByte & 127)) << shift;
            offset++;
        }
        state.longValue = part2;
        return offset;
    }

    /**
     * When m is true, the spec is the default one (-3, 0, true). Otherwise i and f become the
     * spec's first and second values. createAdapterSpecs maps specs back the other way.
     */
    public static AdapterSpec toSpec(zzyx registry) {
        return registry.m ? new AdapterSpec(-3, 0, true) : new AdapterSpec(registry.i, registry.f, false);
    }

    /**
     * Little-endian read of four bytes from pos. Each byte is masked with 255 so sign extension
     * does not spill into the higher bits; for example, 01 00 00 00 gives 1.
     */
    public static int readLittleEndianInt32(byte[] data, int pos) {
        return (data[pos] & 255) | ((data[pos + 1] & 255) << 8) | ((data[pos + 2] & 255) << 16) | ((data[pos + 3] & 255) << 24);
    }

    /**
     * Each byte is cast to long before shifting, because an int shift of 32 or more wraps modulo
     * 32 and would lose the upper four bytes.
     */
    public static long readLittleEndianInt64(byte[] data, int pos) {
        return ((long) (data[pos] & 255)) | (((long) (data[pos + 1] & 255)) << 8) | (((long) (data[pos + 2] & 255)) << 16) | (((long) (data[pos + 3] & 255)) << 24) | (((long) (data[pos + 4] & 255)) << 32) | (((long) (data[pos + 5] & 255)) << 40) | (((long) (data[pos + 6] & 255)) << 48) | (((long) (data[pos + 7] & 255)) << 56);
    }

    // Reads a field of any wire type into the unknown-field set, keyed by its tag.
    public static int readUnknownField(int tag, byte[] data, int pos, int limit, UnknownFieldSet unknownFieldSet, ParseState state) throws InvalidProtocolBufferException {
        // The low 3 bits of the tag are the wire type and the rest are the field number; field
        // number 0 is invalid. Wire types 0 (varint), 1 (fixed 64-bit), 2 (length-delimited), 3
        // (start group) and 5 (fixed 32-bit) are accepted. Type 4 (end group) and types 6 and 7
        // throw.
        if (tag >>> 3 != 0) {
            switch (tag & 7) {
                case 0:
                    int offset = readVarint64(data, pos, state);
                    unknownFieldSet.addField(tag, state.longValue);
                    return offset;
                case 1:
                    unknownFieldSet.addField(tag, readLittleEndianInt64(data, pos));
                    return pos + 8;
                case 2:
                    int startPos = readVarint32(data, pos, state);
                    int fieldLength = state.value;
                    // The length is checked against the end of the array, not against limit.
                    if (fieldLength < 0) {
                        throw InvalidProtocolBufferException.negativeSize();
                    } else if (fieldLength > data.length - startPos) {
                        throw InvalidProtocolBufferException.truncatedMessage();
                    } else {
                        unknownFieldSet.addField(tag, fieldLength == 0 ? CodedInput.EMPTY_BYTES : CodedInput.copyFrom(data, startPos, fieldLength));
                        return startPos + fieldLength;
                    }
                case 3:
                    // The matching end tag has the same field number with wire type 4; for
                    // example, start tag 0x0B expects 0x0C. Nested fields are read recursively
                    // into a fresh set. Reaching limit before the end tag throws invalidEndGroup.
                    int endGroupTag = (tag & -8) | 4;
                    UnknownFieldSet subUnknownFields = UnknownFieldSet.create();
                    int currentTag = 0;
                    while (true) {
                        if (pos >= limit) {
                            break;
                        }
                        int nextTagPos = readVarint32(data, pos, state);
                        currentTag = state.value;
                        if (currentTag == endGroupTag) {
                            pos = nextTagPos;
                            break;
                        }
                        pos = readUnknownField(currentTag, data, nextTagPos, limit, subUnknownFields, state);
                    }
                    if (pos <= limit && currentTag == endGroupTag) {
                        unknownFieldSet.addField(tag, subUnknownFields);
                        return pos;
                    }
                    throw InvalidProtocolBufferException.invalidEndGroup();
                case 5:
                    unknownFieldSet.addField(tag, readLittleEndianInt32(data, pos));
                    return pos + 4;
                default:
                    throw InvalidProtocolBufferException.invalidTag();
            }
        } else {
            throw InvalidProtocolBufferException.invalidTag();
        }
    }

    /**
     * A length of 0 stores "" and consumes only the prefix. A negative length, from a varint whose
     * high bit lands at shift 28, throws negativeSize.
     */
    public static int readString(byte[] data, int pos, ParseState state) throws InvalidProtocolBufferException {
        int startPos = readVarint32(data, pos, state);
        int length = state.value;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        } else if (length == 0) {
            state.object = "";
            return startPos;
        } else {
            state.object = new String(data, startPos, length, Charsets.UTF_8);
            return startPos + length;
        }
    }

    /**
     * Same framing as readString, but the bytes are decoded by Utf8.decode instead of the String
     * constructor.
     */
    public static int readUtf8String(byte[] data, int pos, ParseState state) throws InvalidProtocolBufferException {
        int startPos = readVarint32(data, pos, state);
        int length = state.value;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        } else if (length == 0) {
            state.object = "";
            return startPos;
        } else {
            state.object = Utf8.decode(data, startPos, length);
            return startPos + length;
        }
    }

    /**
     * The length is checked against the array end before copying. A zero length shares the single
     * EMPTY_BYTES value instead of creating a copy.
     */
    public static int readBytes(byte[] data, int pos, ParseState state) throws InvalidProtocolBufferException {
        int startPos = readVarint32(data, pos, state);
        int length = state.value;
        if (length < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        } else if (length > data.length - startPos) {
            throw InvalidProtocolBufferException.truncatedMessage();
        } else if (length == 0) {
            state.object = CodedInput.EMPTY_BYTES;
            return startPos;
        } else {
            state.object = CodedInput.copyFrom(data, startPos, length);
            return startPos + length;
        }
    }

    /**
     * Reads a varint value, then reads the next tag. While that tag equals tag, it reads the value
     * that follows and appends it. It stops at limit or at a different tag and returns that tag's
     * start position.
     */
    public static int readGroupInto(int tag, byte[] data, int pos, int limit, ProtoList<?> protoList, ParseState state) {
        IntProtoList intList = (IntProtoList) protoList;
        int nextPos = readVarint32(data, pos, state);
        while (true) {
            intList.add(state.value);
            if (nextPos >= limit) {
                return nextPos;
            }
            int next = readVarint32(data, nextPos, state);
            if (tag != state.value) {
                return nextPos;
            }
            nextPos = readVarint32(data, next, state);
        }
    }

    /**
     * Decodes the length with an inline one-byte fast path. The length must fit before limit. A
     * new instance is merged from [offset, offset + length), made immutable and placed in
     * state.object, and the method returns the end of the message.
     */
    public static int readMessage(MessageSchema schema, byte[] data, int pos, int limit, ParseState state) throws InvalidProtocolBufferException {
        int offset = pos + 1;
        int sign = data[pos];
        if (sign < 0) {
            offset = readVarint32Slow(sign, data, offset, state);
            sign = state.value;
        }
        if (sign < 0 || sign > limit - offset) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        Object instance = schema.newInstance();
        int nextOffset = sign + offset;
        schema.mergeFrom(instance, data, offset, nextOffset, state);
        schema.makeImmutable(instance);
        state.object = instance;
        return nextOffset;
    }

    /**
     * Builds one adapter per spec, in list order: default specs become Adapter.DEFAULT and the
     * others new Adapter(first, second).
     */
    public static zzyx createAdapterSpecs(Context context, List<AdapterSpec> list) {
        ArrayList arrayList = new ArrayList();
        for (AdapterSpec spec : list) {
            if (spec.isDefault) {
                arrayList.add(Adapter.DEFAULT);
            } else {
                arrayList.add(new Adapter(spec.first, spec.second));
            }
        }
        return new zzyx(context, (Adapter[]) arrayList.toArray(new Adapter[arrayList.size()]));
    }

    /**
     * Unlike readMessage, this reads no length prefix. The schema's D parses from pos with the
     * given tag, and the returned position comes from D.
     */
    public static int readMessageFromSchema(MessageSchema schema, byte[] data, int pos, int limit, int tag, ParseState state) {
        o6_2 parsingSchema = (o6_2) schema;
        Object object = parsingSchema.zza();
        int index = parsingSchema.D(object, data, pos, limit, tag, state);
        parsingSchema.b(object);
        state.object = object;
        return index;
    }

    /**
     * Computes exp(k ln λ − λ − ln k!) in log space, so large k does not overflow a factorial. For
     * k = 0 the loop adds ln 1 = 0. For example, k = 2 and λ = 1 give exp(0 − 1 − ln 2) ≈ 0.184.
     */
    public static float poissonPmf(int k, double lambda) {
        int terms = k == 0 ? 1 : k;
        double d = 0.0d;
        for (int i = 1; i <= terms; i++) {
            d += Math.log((double) i);
        }
        return (float) Math.exp((((double) k) * Math.log(lambda)) - lambda - d);
    }

    /**
     * An Integer is widened to Long and a Long is returned unchanged. Any other type, or null,
     * yields null.
     */
    public static Long toLongOrNull(Object obj) {
        if (obj instanceof Integer) {
            return Long.valueOf((long) ((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            return (Long) obj;
        }
        return null;
    }
}
