// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package session;

public class SessionContext {
    public Object impressionOwner;
}
