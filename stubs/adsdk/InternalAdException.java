// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adsdk;

public class InternalAdException extends Exception {
    public int errorCode;
}
