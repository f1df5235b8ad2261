/*
 * Pairs a PrivateKeyHandler with a KeyTypeHandler and exposes both through ManagerContainer. When
 * a manager is requested, it builds a new PrivateKeyBridge over the two handlers. The set of
 * supported primitives comes from the private handler alone.
 */
package app.ads;

import java.security.GeneralSecurityException;
import java.util.Set;

public final class KeyPrimitiveWrapper implements ManagerContainer {
    public final PrivateKeyHandler primitiveSet;
    public final KeyTypeHandler keyManager;

    public KeyPrimitiveWrapper(PrivateKeyHandler privateKeyHandler, KeyTypeHandler keyTypeHandler) {
        this.primitiveSet = privateKeyHandler;
        this.keyManager = keyTypeHandler;
    }

    @Override // ads.ManagerContainer
    public final Set<Class<?>> supportedPrimitives() {
        return this.primitiveSet.primitiveClasses();
    }

    @Override // ads.ManagerContainer
    public final Class<?> privateHandlerClass() {
        // Reports the handler's runtime class, so a subclass is reported as itself.
        return this.primitiveSet.getClass();
    }

    @Override // ads.ManagerContainer
    public final com.google.android.gms.internal.ads.h_2 defaultManager() {
        PrivateKeyHandler handler = this.primitiveSet;
        // The default manager targets the private handler's own primitiveClass.
        return new PrivateKeyBridge<>(handler, this.keyManager, handler.primitiveClass);
    }

    @Override // ads.ManagerContainer
    public final Class<?> keyHandlerClass() {
        return this.keyManager.getClass();
    }

    /**
     * Builds a bridge for the requested class. If the bridge constructor throws
     * IllegalArgumentException, the caller receives a checked GeneralSecurityException instead.
     */
    @Override // ads.ManagerContainer
    public final <Q> com.google.android.gms.internal.ads.h_2 managerFor(Class<Q> cls) throws GeneralSecurityException {
        try {
            return new PrivateKeyBridge<>(this.primitiveSet, this.keyManager, cls);
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Primitive type not supported", e);
        }
    }
}
