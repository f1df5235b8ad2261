package app.ads;

import android.net.Uri;

import java.util.Arrays;

import app.util.StringAppender;
import app.util.StringSizes;
import stats.StatsUtils;

/**
 * Defines a set of data.
 */
public final class DataSpec {

    /**
     * The position of the data; never negative.
     */
    public final long position;
    /**
     * The length of the data; either positive or -1.
     */
    public final long length;
    /**
     * The URI being requested.
     */
    public final Uri uri;

    /**
     * The offset of the data; never negative.
     */
    public final long offset;
    /**
     * Constructs a DataSpec.
     *
     * @param uri      {@link #uri}.
     * @param position {@link #position}.
     * @param offset   {@link #offset}.
     * @param length   {@link #length}.
     */
    public DataSpec(Uri uri, byte[] unused, long position, long offset, long length) {
        StatsUtils.check(position >= 0);
        StatsUtils.check(offset >= 0);
        StatsUtils.check(length > 0 || length == -1L);
        this.uri = uri;
        this.position = position;
        this.offset = offset;
        this.length = length;
    }
    /**
     * Returns a string representation of the data spec.
     */
    @Override
    public final String toString() {
        String uriText = String.valueOf(uri);
        String arrays = Arrays.toString((byte[]) null);
        long pos = position;
        long off = offset;
        long len = length;
        int length = uriText.length();
        int length2 = String.valueOf(arrays).length();
        int length3 = "null".length();
        StringBuilder sb = new StringBuilder(StringSizes.sum(length, 93, length2, length3));
        StringAppender.appendAll(sb, "DataSpec[", uriText, ", ", arrays);
        sb.append(", ");
        sb.append(pos);
        sb.append(", ");
        sb.append(off);
        sb.append(", ");
        sb.append(len);
        sb.append(", null, 0]");
        return sb.toString();
    }
}
