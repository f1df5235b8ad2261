// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class AdFlag<T> {
    public AdFlag() {}
    public String key;
    public T defaultValue;
    public AdFlag(int p0, java.lang.String p1, java.lang.Float p2) {}
    public Object readFromBundle(android.os.Bundle p0) { return null; }
    public Object readFromJson(org.json.JSONObject p0) { return null; }
    public Object readFromPreferences(android.content.SharedPreferences p0) { return null; }
    public void writeToEditor(android.content.SharedPreferences.Editor p0, Object p1) { }
}
