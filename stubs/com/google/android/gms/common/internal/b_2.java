// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.internal;

public class b_2<T> {
    public b_2() {}
    public b_2(android.content.Context context, android.os.Looper looper, app.connection.ClientSupervisor supervisor, app.availability.ApiAvailability availability, int serviceId, a_2 connectionCallbacks, b_3 connectionFailedListener, String realClientName) {}
    public interface b_3 {
        default void e0(com.google.android.gms.common.ConnectionResult p0) { }
    }
    public interface a_2 {
        default void X(int p0) { }
        default void m0(android.os.Bundle p0) { }
    }
}
