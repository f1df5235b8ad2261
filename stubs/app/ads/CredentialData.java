// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class CredentialData {
    public Object phoneNumber;
    public Object temporaryProof;
    public Object autoCreate;
    public Object sessionInfo;
    public Object smsCode;
}
