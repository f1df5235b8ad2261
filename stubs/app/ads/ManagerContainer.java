// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public interface ManagerContainer {
    default com.google.android.gms.internal.ads.h_2 defaultManager() { return null; }
    default Class keyHandlerClass() { return null; }
    default <Q> com.google.android.gms.internal.ads.h_2 managerFor(Class<Q> p0) throws java.security.GeneralSecurityException { return null; }
    default Class privateHandlerClass() { return null; }
    default java.util.Set supportedPrimitives() { return null; }
}
