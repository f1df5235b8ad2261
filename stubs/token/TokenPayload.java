// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package token;

public class TokenPayload {
    public static <R> R parse(String p0) { return null; }
    public Object expirationTime;
    public Object issuedAt;
}
