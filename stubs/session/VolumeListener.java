// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package session;

/**
 * The state of one ad session.
 */
public class VolumeListener {
    public boolean started;
    public boolean finished;
    public SessionContext sessionContext;
}
