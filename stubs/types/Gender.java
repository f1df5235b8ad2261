// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package types;

public class Gender {
    public static Object UNKNOWN;
    public static Object FEMALE;
    public static Object MALE;
}
