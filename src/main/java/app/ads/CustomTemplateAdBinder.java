/*
 * Binder interface whose lookups all take a string: a custom template ad, boolean flags and image
 * assets.
 */
package app.ads;

import android.os.IInterface;

public interface CustomTemplateAdBinder extends IInterface {

    AdAdapter getCustomTemplateAd(String str);
    boolean getBooleanFlag(String key);
    boolean hasFlag(String key);
    ImageAssetBinder getImageAsset(String key);
}
