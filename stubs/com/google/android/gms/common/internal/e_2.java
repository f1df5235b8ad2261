// Stand-in for a Play-services type (not rebuilt): only the members the first commit calls.
package com.google.android.gms.common.internal;

public class e_2 {
    public Object Features;
    public e_2() {}
    public e_2(android.content.Context p0, android.os.Looper p1, int p2, app.clientconfig.ClientConfig p3, app.connection.ConnectionListener p4, app.connection.ConnectionFailureListener p5) {}
}
