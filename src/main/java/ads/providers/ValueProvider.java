/*
 * Returns one request-related value per call, with the constructor overload fixing kind: an
 * AssetCallback gives kind 0, a RequestConfigModule 1, an h_2 2, an OptionalModule 3 and a
 * ClientModule 4.
 */
package ads.providers;

import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.o0_2;

import java.util.Locale;
import java.util.Objects;

import ads.DependencyFactory;
import ads.OptionalModule;
import ads.RequestConfigModule;

import client.ClientModule;
import common.NullValues;
import config.RequestConfig;

public final class ValueProvider implements DependencyFactory {
    public final int kind;
    public final Object value;

    public ValueProvider(OptionalModule value) {
        this.kind = 3;

        this.value = value;
    }

    public ValueProvider(ClientModule value) {
        this.kind = 4;
        this.value = value;
    }

    public ValueProvider(h_2 value) {
        this.kind = 2;
        this.value = value;
    }

    public ValueProvider(RequestConfigModule value) {
        this.kind = 1;
        this.value = value;
    }

    public ValueProvider(AssetCallback value) {
        this.kind = 0;
        this.value = value;
    }


    @Override
    public final Object get() {

        switch (kind) {
            case 0: {
                // The target must be a String, as set by AssetCallback's RequestHolder
                // constructor; Locale.ROOT keeps the result the same on every device locale.
                String format = ((String) ((AssetCallback) value).target).toLowerCase(Locale.ROOT);
                Objects.requireNonNull(format, "Cannot return null from a non-@Nullable @Provides method");
                return format;
            }
            case 1:

                // The stored module is not consulted; the shared RequestConfig.DEFAULT value is
                // returned.
                return RequestConfig.DEFAULT.value;
            case 2: {
                // Returns x0() of the object held in g, or null when g is null.
                o0_2 webViewWrapper = (o0_2) ((h_2) value).g;
                return (webViewWrapper != null ? webViewWrapper.x0() : null);
            }
            case 3:
                return null;

            // Kind 4, set by the ClientModule constructor, returns NullValues.NONE.
            default:
                return (Object) NullValues.NONE;

        }
    }
}
