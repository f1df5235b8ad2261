/*
 * Binder interface exposing a native ad's body text, headline and list of images.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.zzzb;

import java.util.List;

public interface NativeAdContent extends IInterface {
    String getBody();

    String getHeadline();

    List<zzzb> getImages();
}
