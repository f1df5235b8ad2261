// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ExperimentIdFlags {
    public ExperimentIdFlags() {}
    public static Object eighthId;
    public static Object eleventhId;
    public static Object fifthId;
    public static Object firstId;
    public static Object fourthId;
    public static Object ninthId;
    public static Object secondId;
    public static Object seventhId;
    public static Object sixthId;
    public static Object tenthId;
    public static Object thirdId;
}
