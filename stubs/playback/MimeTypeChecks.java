// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package playback;

public class MimeTypeChecks {
    public static boolean isVideo(String p0) { return false; }
    public static boolean isAudio(String p0) { return false; }
}
