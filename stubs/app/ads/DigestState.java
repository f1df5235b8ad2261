// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class DigestState {
    public DigestState() {}
    public static Object md5;
    public static java.util.concurrent.CountDownLatch ready;
}
