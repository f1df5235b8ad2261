// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class Charsets {
    public static java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;
}
