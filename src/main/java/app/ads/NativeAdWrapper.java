/*
 * Wraps a remote native ad source by turning its binder-backed images, extra items and icon into
 * local objects once, in the constructor. Each of the four remote reads has its own try block, so
 * a RemoteException in one is logged and the others still run. After a failure, the fields hold
 * whatever was collected before it.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.AdCallbacks;
import ads.AdImage;
import app.dispatch.MultiPurposeHandler;
import support.ChiSquareDistribution;

public final class NativeAdWrapper extends AdCallbacks {
    public final RemoteAdImage icon;
    public final List<AdImage> images = new ArrayList<>();
    public final com.google.android.gms.ads.c_2 videoController = new com.google.android.gms.ads.c_2();
    public final List<Object> extras = new ArrayList<>();
    public final NativeAdSource wrapped;

    public NativeAdWrapper(NativeAdSource source) {
        this.wrapped = source;
        RemoteAdImage iconImage = null;
        try {
            List imageList = source.getImages();
            if (imageList != null) {
                // Entries that are not IBinder instances leave remoteImage null and are skipped.
                for (Object obj : imageList) {
                    RemoteImage remoteImage = null;
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder == null) {
                            remoteImage = null;
                        } else {
                            // A binder in the same process returns its local RemoteImage directly;
                            // otherwise a RemoteImageProxy is built around the raw binder.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            remoteImage = queryLocalInterface instanceof RemoteImage ? (RemoteImage) queryLocalInterface : new RemoteImageProxy(iBinder);
                        }
                    }
                    if (remoteImage != null) {
                        this.images.add(new RemoteAdImage(remoteImage));
                    }
                }
            }
        } catch (RemoteException e) {
            ChiSquareDistribution.error("", e);
        }
        try {
            List extraList = this.wrapped.getExtraItems();
            if (extraList != null) {
                for (Object obj : extraList) {
                    // Extras go through RemoteExtraStub.asInterface and are added as
                    // MultiPurposeHandler objects only when that yields a non-null interface.
                    RemoteDescriptor extra = obj instanceof IBinder ? RemoteExtraStub.asInterface((IBinder) obj) : null;
                    if (extra != null) {
                        this.extras.add(new MultiPurposeHandler(extra));
                    }
                }
            }
        } catch (RemoteException e2) {
            ChiSquareDistribution.error("", e2);
        }
        try {
            RemoteImage iconSource = this.wrapped.getIcon();
            if (iconSource != null) {
                iconImage = new RemoteAdImage(iconSource);
            }
        } catch (RemoteException e4) {
            ChiSquareDistribution.error("", e4);
        }
        // The icon field is final, so it is assigned once here and stays null when the source has
        // no icon or the read failed.
        this.icon = iconImage;
        try {
            if (this.wrapped.getMediaContent() != null) {
                new com.google.android.gms.internal.ads.y_2(this.wrapped.getMediaContent());
            }
        } catch (RemoteException e5) {
            ChiSquareDistribution.error("", e5);
        }
    }
}
