// Stand-in for a sign-in/auth type (not rebuilt): only the members the first commit calls.
package app.auth;

public class ProfileUpdateResponse {
    public com.google.android.gms.internal.firebase_auth_api.zzwy providerInfo;
    public String idToken;
    public String refreshToken;
    public long expiresIn;
}
