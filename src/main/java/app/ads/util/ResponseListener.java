/*
 * Generic i0_2 subclass with no own members; ByteArrayRequest passes its decoded string to it.
 */
package app.ads.util;

import com.google.android.gms.internal.ads.i0_2;

public final class ResponseListener<T> extends i0_2<T> {
}
