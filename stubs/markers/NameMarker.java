// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package markers;

public class NameMarker {
    public NameMarker() {}
}
