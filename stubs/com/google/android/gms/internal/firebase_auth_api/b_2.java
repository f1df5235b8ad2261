// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package com.google.android.gms.internal.firebase_auth_api;

import proto.ParseResult;

public abstract class b_2 {
    public abstract Object b();

    public abstract int E(Object message, byte[] data, int pos, int endPos, int fieldNumber, ParseResult result);

    public abstract void c(Object message);
}
