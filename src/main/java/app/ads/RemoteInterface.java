/*
 * Adds no methods to IInterface and only marks binder-backed types.
 */
package app.ads;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
