// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class KeyRegistry {
    public static <R> R getCatalogue(Object p0) { return null; }
    public static void validatePrimitive(Class<?> p0) { }
    public static void registerKeyManager(Class<?> p0, Object p1) { }
}
