// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package app.auth;

public class TokenUpdateCallback {
    public void onTokenUpdated(com.google.android.gms.internal.firebase_auth_api.zzwq p0, com.google.android.gms.internal.firebase_auth_api.zzwj p1) {}
}
