/*
 * Groups unrelated static helpers: a chi-square quantile search built on rangeList and
 * ChiSquareDistribution.cumulative, Android attribute resolvers that try ResourceLoader before
 * falling back to the TypedArray, base64 and 16-byte block helpers, and a protobuf-style wire
 * decoder. Each decoder method takes a byte array and a start position, writes what it decoded
 * into the caller's ParseResult (intValue, longValue or object), and returns the position just
 * past the bytes it consumed. Callers chain reads by feeding that returned position into the next
 * call. Lengths and tags are read through readVarint32, which hands multi-byte values to
 * readVarint32Slow. No state is kept between calls apart from the ParseResult the caller passes
 * in.
 */
package app.support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.Base64;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import analysis.ChiSquareDistribution;
import resources.ResourceLoader;
import proto.ByteString;
import proto.IntArrayList;
import proto.MessageSchema;
import proto.ParseResult;
import proto.ProtoCharsets;
import proto.ProtoList;
import proto.ProtoParseException;
import proto.UnknownFieldSet;
import proto.Utf8Codec;

/**
 * Utility class for computing quantiles of the Chi-Square distribution
 * using incremental search and cumulative probability functions.
 */
public class ChiSquareQuantile {

    /**
     * Computes the value of x such that the cumulative chi-square
     * probability up to x is equal to the input probability.
     */
    public static double findQuantile(double probability, double degreesFreedom) {

        // limit holds the running estimate. It is also the return value, so a probability outside
        // (0, 1] leaves it at 0, and so does a probability of exactly 0.
        ArrayList<Double> range = new ArrayList<>();
        double limit = 0;
        double start;
        double stop;
        double step;

        // Only open-interval probabilities are searched. A probability of exactly 1 is handled
        // after this block.
        if (probability > 0 && probability < 1) {
            if (degreesFreedom <= 10000.0) {
                limit = 0;
                // Coarse pass: step whole units up from 0 until cumulative first reaches the
                // probability. If that happens at 4, the true quantile lies in [3, 4].
                while (limit >= 0) {
                    if (ChiSquareDistribution.cumulative(limit, degreesFreedom) >= probability) {
                        break;
                    } else {
                        limit += 1;
                    }
                }
                // An exact hit at an integer is returned as is. Otherwise the bracket below limit
                // is refined by scanning ever finer grids.
                if (ChiSquareDistribution.cumulative(limit, degreesFreedom) != probability) {
                    double startingValue = Math.pow(10, -4);

                    range = new ArrayList<>();
                    ArrayList<Double> bounds = new ArrayList<>();

                    // Scan the unit interval [limit - 1, limit] at 1e-4. That gives about 10001
                    // points, for example 3.0000, 3.0001, … 4.0000.
                    start = limit - 1;
                    stop = limit;
                    step = startingValue;
                    range = rangeList(start, stop, step);

                    for (int i = 0; i < range.size(); i++) {
                        if (ChiSquareDistribution.cumulative(range.get(i), degreesFreedom) > probability) {
                            // The pair recorded is the last grid point below the probability and
                            // the first point above it, in that order, so bounds.get(0) is the
                            // lower end and bounds.get(1) is the upper end.
                            if (i >= 1) {
                                bounds.add(range.get(i - 1));
                            }
                            bounds.add(range.get(i));
                            break;
                        }
                    }

                    ArrayList<Double> deltas = new ArrayList<>();

                    // Each pass shrinks the step by a factor of 100 inside the previous bracket. A
                    // bracket 1e-4 wide is rescanned at 1e-6, giving about 101 points per pass.
                    deltas.add(Math.pow(10, -6));
                    deltas.add(Math.pow(10, -8));
                    deltas.add(Math.pow(10, -10));
                    deltas.add(Math.pow(10, -12));

                    for (int i = 0; i < deltas.size(); i++) {
                        range.clear();
                        start = bounds.get(0);
                        stop = bounds.get(1);
                        step = deltas.get(i);
                        range = rangeList(start, stop, step);

                        // Unlike the 1e-4 scan, this uses >=, so a grid point that hits the
                        // probability exactly becomes the upper end.
                        for (int j = 0; j < range.size(); j++) {
                            if (ChiSquareDistribution.cumulative(range.get(j), degreesFreedom) >= probability) {
                                if (j >= 1) {
                                    bounds.add(0, range.get(j - 1));
                                    bounds.add(1, range.get(j));
                                }
                                break;
                            }
                        }
                    }

                    // The result is the upper end of the narrowest bracket, which is the first
                    // grid point at the finest step whose cumulative value reaches the
                    // probability.
                    limit = bounds.get(1);
                }
            }
            // For very large degrees of freedom, the search starts at 6000 instead of 0 and climbs
            // in steps of 1000, then 100, then 1. This avoids stepping one unit at a time from
            // zero.
            if (degreesFreedom > 10000.0) {
                limit = 6000;
                while (limit >= 6000) {
                    if (ChiSquareDistribution.cumulative(limit, degreesFreedom) >= probability) {
                        break;
                    } else {
                        limit += 1000;
                    }
                }
                // Step back one coarse step so the finer scan starts below the crossing point. For
                // example, if 9000 is the first thousand to reach the probability, the
                // hundred-scan starts at 8000.
                limit -= 1000;
                while (limit >= limit) {
                    if (ChiSquareDistribution.cumulative(limit, degreesFreedom) >= probability) {
                        break;
                    } else {
                        limit += 100;
                    }
                }
                // Step back one hundred so the unit scan starts below the crossing point.
                limit -= 100;
                while (limit >= limit) {
                    if (ChiSquareDistribution.cumulative(limit, degreesFreedom) >= probability) {
                        break;
                    } else {
                        limit += 1;
                    }
                }

                ArrayList<Double> bounds = new ArrayList<>();
                range = new ArrayList<>();
                ArrayList<Double> deltas = new ArrayList<>();

                // Same 1e-4 scan of [limit - 1, limit] as the smaller-df branch. The matching pair
                // goes to indexes 0 and 1.
                start = limit - 1;
                stop = limit;
                step = Math.pow(10, -4);
                range = rangeList(start, stop, step);

                for (int i = 0; i < range.size(); i++) {
                    if (ChiSquareDistribution.cumulative(range.get(i), degreesFreedom) >= probability) {
                        bounds.add(0, range.get(i - 1));
                        bounds.add(1, range.get(i));
                        break;
                    }
                }

                // This branch lists one extra refinement step, 1e-13, after the same four used for
                // smaller degrees of freedom.
                deltas.add(Math.pow(10, -6));
                deltas.add(Math.pow(10, -8));
                deltas.add(Math.pow(10, -10));
                deltas.add(Math.pow(10, -12));
                deltas.add(Math.pow(10, -13));

                // A refinement runs only while bounds holds exactly one pair. Each refinement
                // inserts two more entries.
                for (int i = 0; i < deltas.size(); i++) {
                    if (bounds.size() == 2) {
                        range.clear();
                        start = bounds.get(0);
                        stop = bounds.get(1);
                        step = deltas.get(0);
                        range = rangeList(start, stop, step);
                        for (int j = 0; j < range.size(); j++) {
                            if (ChiSquareDistribution.cumulative(range.get(j), degreesFreedom) >= probability) {
                                bounds.add(0, range.get(j - 1));
                                bounds.add(1, range.get(j));
                                break;
                            }
                        }
                    }
                }

                // Take the upper end of the newest bracket when a pair exists. With a single
                // entry, that entry is used.
                if (bounds.size() == 1) {
                    limit = bounds.get(0);
                }
                if (bounds.size() >= 2) {
                    limit = bounds.get(1);
                }
            }
        }
        // A probability of 1 maps to positive infinity, since the cumulative value reaches 1 only
        // in the limit.
        if (probability == 1) {
            limit = Double.POSITIVE_INFINITY;
        }
        return limit;
    }

    /**
     * Resolves a color state list attribute, preferring a referenced resource.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // getResourceId returns 0 when the attribute is not a resource reference. In that case,
        // and when ResourceLoader yields null, the TypedArray's own value is returned instead.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList value = ResourceLoader.getColorStateList(context, resourceId);
                if (value != null) {
                    return value;
                }
            }
        }
        return attributes.getColorStateList(index);
    }

    /**
     * Resolves a drawable attribute, preferring a referenced resource.
     */
    public static Drawable getDrawable(Context context, TypedArray attributes, int index) {
        // Same lookup order as getColorStateList: a referenced resource is loaded through
        // ResourceLoader first, and the TypedArray value is the fallback.
        if (attributes.hasValue(index)) {
            int resourceId = attributes.getResourceId(index, 0);
            if (resourceId != 0) {
                Drawable drawable = ResourceLoader.getDrawable(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return attributes.getDrawable(index);
    }

    /**
     * Generates a list of double values between a start and stop point, incremented by a specified step size.
     */
    public static ArrayList<Double> rangeList(double start, double stop, double step) {

        ArrayList<Double> list = new ArrayList<>();
        double lower = 0;
        double upper = 0;
        double value = 0;

        // Equal endpoints yield a single element. With unequal endpoints, the order is normalised
        // so either direction produces an ascending list.
        if (start == stop) {
            list.add(start);
        }

        if (start < stop) {
            lower = start;
            upper = stop;
        }

        if (start > stop) {
            lower = stop;
            upper = start;
        }

        if (lower < upper) {
            // The stop value is included when the accumulated sum lands on it. For example,
            // rangeList(2, 3, 0.5) gives [2.0, 2.5, 3.0]. With steps that are not exact in binary,
            // repeated addition can fall just past stop and drop it.
            for (double i = lower; i <= upper; i += step) {
                value = i;
                if (lower <= value && value <= upper) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /**
     * Decodes a length-prefixed byte sequence into a ByteString.
     */
    public static int readBytes(byte[] data, int pos, ParseResult result) throws ProtoParseException {
        // Reads a varint length prefix, then copies that many bytes. The length is checked against
        // the bytes left in the whole array, not against a caller limit.
        pos = readVarint32(data, pos, result);
        int length = result.intValue;

        if (length < 0) {
            throw ProtoParseException.negativeSize();
        }
        if (length > data.length - pos) {
            throw ProtoParseException.truncatedMessage();
        }
        // A zero length stores the shared ByteString.EMPTY instead of copying.
        if (length == 0) {
            result.object = ByteString.EMPTY;
            return pos;
        }
        result.object = ByteString.copyFrom(data, pos, length);
        return pos + length;
    }

    /**
     * Encodes a byte array into a URL-safe or standard base64 string.
     */
    public static String encodeBase64(byte[] input, boolean urlSafe) {
        // URL-safe mode uses the '-' and '_' alphabet without '=' padding. Both modes emit a
        // single line with no line breaks.
        return Base64.encodeToString(input, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
    }

    /**
     * Pads the input block with a 0x80 byte followed by zeroes to reach the block size.
     */
    public static byte[] padBlock(byte[] x) {
        int n = x.length;
        if (n >= 16) {
            throw new IllegalArgumentException("x must be smaller than a block.");
        }
        // Arrays.copyOf zero-fills up to 16 bytes. The 0x80 marker goes right after the data, so a
        // 3-byte input becomes its 3 bytes, then 0x80, then 12 zeros.
        byte[] ret = Arrays.copyOf(x, 16);
        ret[n] = (byte) 0x80;
        return ret;
    }

    /**
     * Reads a 32-bit integer from the input byte array in little-endian format.
     */
    public static int readLittleEndianInt(byte[] input, int num) {

        // Masking with 0xFF stops sign extension of negative bytes. For example, bytes 01 00 00 80
        // give 0x80000001, which is a negative int.
        int b1 = (input[num] & 0xFF);
        int b2 = (input[num + 1] & 0xFF) << 8;
        int b3 = (input[num + 2] & 0xFF) << 16;
        int b4 = (input[num + 3] & 0xFF) << 24;

        return b1 | b2 | b3 | b4;
    }

    /**
     * Decodes a base64 string into a byte array, using standard or URL-safe alphabet.
     */
    public static byte[] decodeBase64(String input, boolean urlSafe) {
        byte[] decode = Base64.decode(input, urlSafe ? Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING : Base64.NO_WRAP);
        // An empty result from a non-empty input is turned into an exception that carries the
        // input.
        if (decode.length == 0 && input.length() > 0) {
            throw new IllegalArgumentException(input.length() != 0 ? "Unable to decode ".concat(input) : new String("Unable to decode "));
        }
        return decode;
    }

    /**
     * Multiplies the input block by x in GF(2^128).
     */
    public static byte[] multiplyBlockByX(byte[] x) {
        if (x.length != 16) {
            throw new IllegalArgumentException("value must be a block.");
        }
        // Shifts the 128-bit big-endian value left by one bit, carrying each byte's top bit into
        // the byte before it.
        byte[] ret = new byte[16];
        for (int i = 0; i < 16; i++) {
            ret[i] = (byte) (2 * x[i] & 0xfe);
            if (i < 15) {
                ret[i] |= (x[i + 1] >> 7) & 0x1;
            }
        }
        // x[0] >> 7 is 0 or -1 after sign extension, so this XORs 0x87 into the last byte only
        // when the bit shifted out of the top was set.
        ret[15] ^= ((x[0] >> 7) & 0x87);
        return ret;
    }

    /**
     * Reads a group into a new message created by the given schema.
     */
    public static int readGroup(MessageSchema defaultSchema, byte[] readBuffer, int pos, int endPos, int fieldNumber, ParseResult result) {
        com.google.android.gms.internal.firebase_auth_api.b_2 messageSchema =
                (com.google.android.gms.internal.firebase_auth_api.b_2) defaultSchema;
        Object result2 = messageSchema.b();
        pos = messageSchema.E(result2, readBuffer, pos, endPos, fieldNumber, result);
        messageSchema.c(result2);
        result.object = result2;
        return pos;
    }

    /**
     * Reads a nested message from the input byte array.
     */
    public static int readMessage(MessageSchema schema, byte[] data, int pos, int limit, ParseResult result) throws ProtoParseException {
        // Inlines the one-byte fast path of readVarint32 for the length prefix. Longer lengths go
        // through readVarint32Slow.
        int length = pos + 1;
        int b = data[pos];
        if (b < 0) {
            length = readVarint32Slow(b, data, length, result);
            b = result.intValue;
        }

        // The length must fit before limit, not just before the array end. This keeps a nested
        // message inside its parent's bounds.
        if (b < 0 || b > limit - length) {
            throw ProtoParseException.truncatedMessage();
        }

        // The order of these calls matters: a new instance is created, filled from [length,
        // endPos) and finished before being published in result.object. parseInto also uses
        // result, so object is set last.
        Object message = schema.newInstance();
        int endPos = length + b;
        schema.parseInto(message, data, length, endPos, result);
        schema.finish(message);
        result.object = message;

        return endPos;
    }

    /**
     * Reads a repeated message field from the input byte array.
     */
    public static int readRepeatedMessage(MessageSchema<?> schema, int tag, byte[] data, int pos, int endPos, ProtoList<?> target, ParseResult result) throws ProtoParseException {
        // Reads one message, then keeps reading while the next tag equals tag. On a different tag
        // it returns the position before that tag, because nextPos is adopted only on a match, so
        // the caller can read it next.
        pos = readMessage(schema, data, pos, endPos, result);
        while (true) {
            ((List<Object>) target).add(result.object);
            if (pos >= endPos) {
                break;
            }
            int nextPos = readVarint32(data, pos, result);
            if (tag != result.intValue) {
                break;
            }
            pos = readMessage(schema, data, nextPos, endPos, result);
        }
        return pos;
    }

    /**
     * Reads a set of packed varint32 values from the input byte array.
     */
    public static int readPackedVarints(byte[] data, int pos, ProtoList<?> list, ParseResult result) throws ProtoParseException {
        IntArrayList output = (IntArrayList) list;
        pos = readVarint32(data, pos, result);
        // The first varint is the byte count of the packed values. For example, a prefix of 3
        // followed by 01 AC 02 yields 1 and 300 and ends exactly at pos + 3.
        int length = result.intValue + pos;

        while (pos < length) {
            pos = readVarint32(data, pos, result);
            output.addInt(result.intValue);
        }

        // A final varint that runs past the declared byte count leaves pos beyond length, which is
        // reported as a truncated message.
        if (pos != length) {
            throw ProtoParseException.truncatedMessage();
        }
        return pos;
    }

    /**
     * Reads a UTF-8 encoded string from the byte array.
     */
    public static int readUtf8String(byte[] data, int pos, ParseResult result) throws ProtoParseException {
        pos = readVarint32(data, pos, result);
        int length = result.intValue;

        if (length < 0) {
            throw ProtoParseException.negativeSize();
        }
        // An empty string is returned without decoding.
        if (length == 0) {
            result.object = "";
            return pos;
        }
        result.object = new String(data, pos, length, ProtoCharsets.UTF_8);
        return pos + length;
    }

    /**
     * Reads and validates a UTF-8 string from the byte array.
     */
    public static int readValidatedString(byte[] data, int pos, ParseResult result) throws ProtoParseException {
        pos = readVarint32(data, pos, result);
        int length = result.intValue;

        if (length < 0) {
            throw ProtoParseException.negativeSize();
        }
        if (length == 0) {
            result.object = "";
            return pos;
        }
        // Decoding is delegated to Utf8Codec instead of the String constructor used by
        // readUtf8String.
        result.object = Utf8Codec.decode(data, pos, length);
        return pos + length;
    }

    /**
     * Reads and stores a field that does not follow a known schema.
     */
    public static int readUnknownField(int tag, byte[] data, int pos, int limit, UnknownFieldSet unknownFields, ParseResult result) throws ProtoParseException {
        // The low three bits of a tag are the wire type and the rest is the field number. Field
        // number 0 is rejected.
        if ((tag >>> 3) == 0) {
            throw ProtoParseException.invalidTag();
        }
        switch (tag & 7) {
            case 0:
                pos = readVarint64(data, pos, result);
                unknownFields.addField(tag, result.longValue);
                return pos;
            case 1:
                // Wire type 1 is a fixed 8-byte little-endian value, and wire type 5 below is a
                // fixed 4-byte one.
                unknownFields.addField(tag, readLittleEndianLong(data, pos));
                return pos + 8;
            case 2:
                pos = readVarint32(data, pos, result);
                int length = result.intValue;
                if (length < 0) {
                    throw ProtoParseException.negativeSize();
                }
                if (length > data.length - pos) {
                    throw ProtoParseException.truncatedMessage();
                }
                ByteString value = (length == 0) ? ByteString.EMPTY : ByteString.copyFrom(data, pos, length);
                unknownFields.addField(tag, value);
                return pos + length;
            case 3:
                // A group is closed by the same field number with wire type 4. For example, tag
                // 0x0B (field 1, start group) expects end tag 0x0C.
                int endTag = (tag & ~7) | 4;
                UnknownFieldSet newGroup = UnknownFieldSet.newInstance();
                int fieldTag = 0;
                while (pos < limit) {
                    pos = readVarint32(data, pos, result);
                    fieldTag = result.intValue;
                    if (fieldTag == endTag) {
                        break;
                    }
                    // Group members are parsed recursively into their own set, which is then
                    // stored as one value under the start tag.
                    pos = readUnknownField(fieldTag, data, pos, limit, newGroup, result);
                }
                // Running out of input before the end tag, or overshooting limit, is reported as
                // an invalid end group.
                if (pos > limit || fieldTag != endTag) {
                    throw ProtoParseException.invalidEndGroup();
                }
                unknownFields.addField(tag, newGroup);
                return pos;
            case 5:
                unknownFields.addField(tag, readLittleEndianInt(data, pos));
                return pos + 4;
        }
        // Wire types 4, 6 and 7 reach this point and are rejected.
        throw ProtoParseException.invalidTag();
    }

    /**
     * Reads a variable-length 32-bit unsigned integer.
     */
    public static int readVarint32(byte[] data, int pos, ParseResult result) {
        int p = pos + 1;
        byte val = data[pos];

        // A non-negative byte has its continuation bit clear, so it is the whole value, from 0 to
        // 127.
        if (val >= 0) {
            result.intValue = val;
            return p;
        }
        return readVarint32Slow(val, data, p, result);
    }

    /**
     * Slow path for decoding a 32-bit varint.
     */
    public static int readVarint32Slow(int value, byte[] data, int pos, ParseResult result) {
        // Each byte contributes 7 bits, least significant group first. For example, bytes AC 02
        // give 0x2C | (2 << 7) = 300.
        int flag = value & 0x7f;
        byte val;

        val = data[pos++];
        if (val >= 0) {
            result.intValue = flag | val << 7;
            return pos;
        }
        flag |= (val & 0x7f) << 7;

        val = data[pos++];
        if (val >= 0) {
            result.intValue = flag | val << 14;
            return pos;
        }
        flag |= (val & 0x7f) << 14;

        val = data[pos++];
        if (val >= 0) {
            result.intValue = flag | val << 21;
            return pos;
        }
        flag |= (val & 0x7f) << 21;

        val = data[pos++];
        if (val >= 0) {
            // The fifth byte's bits above the 32nd are shifted out of the int and lost.
            result.intValue = flag | val << 28;
            return pos;
        }
        flag |= (val & 0x7f) << 28;

        // skip the remaining bytes of an over-long varint
        while (data[pos++] < 0) {
        }
        result.intValue = flag;
        return pos;
    }

    /**
     * Reads multiple repeated varint32 values from the input byte array.
     */
    public static int readRepeatedVarints(int expectedTag, byte[] data, int pos, int limit, ProtoList<?> list, ParseResult result) {
        // Reads values from consecutive tag/value pairs with no length prefix. It stops before the
        // first tag that differs from expectedTag, or at limit.
        IntArrayList target = (IntArrayList) list;
        pos = readVarint32(data, pos, result);
        target.addInt(result.intValue);

        while (pos < limit) {
            int nextPos = readVarint32(data, pos, result);
            if (expectedTag != result.intValue) {
                break;
            }
            pos = readVarint32(data, nextPos, result);
            target.addInt(result.intValue);
        }

        return pos;
    }

    /**
     * Reads a variable-length 64-bit unsigned integer.
     */
    public static int readVarint64(byte[] data, int pos, ParseResult result) {
        int p = pos + 1;
        // A byte widened to long keeps its sign, so a negative value here means the continuation
        // bit is set.
        long val = data[pos];
        if (val >= 0) {
            result.longValue = val;
            return p;
        }

        int i = p + 1;
        byte buffer = data[p];
        // The first two bytes are merged before the loop. The loop then adds 7 more bits per byte
        // until a byte with a clear top bit.
        val = val & 0x7f | ((long) (buffer & 0x7f)) << 7;
        int shift = 7;

        while (buffer < 0) {
            buffer = data[i];
            shift += 7;
            val |= ((long) (buffer & 0x7f)) << shift;
            i++;
        }
        result.longValue = val;
        return i;
    }

    /**
     * Reads a 64-bit integer from the input byte array in little-endian format.
     */
    public static long readLittleEndianLong(byte[] input, int index) {
        // Masking with 0xFFL widens each byte to long before shifting, so shifts of 32 and above
        // keep their bits instead of wrapping as int shifts would.
        long b1 = input[index] & 0xFFL;
        long b2 = (input[index + 1] & 0xFFL) << 8;
        long b3 = (input[index + 2] & 0xFFL) << 16;
        long b4 = (input[index + 3] & 0xFFL) << 24;
        long b5 = (input[index + 4] & 0xFFL) << 32;
        long b6 = (input[index + 5] & 0xFFL) << 40;
        long b7 = (input[index + 6] & 0xFFL) << 48;
        long b8 = (input[index + 7] & 0xFFL) << 56;

        return b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8;
    }


}
