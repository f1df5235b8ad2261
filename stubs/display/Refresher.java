// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package display;

public class Refresher {
    public boolean updateRequested;
    public void update() {}
}
