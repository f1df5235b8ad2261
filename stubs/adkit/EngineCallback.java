// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package adkit;

public class EngineCallback extends app.ads.JsEngineHolder {
}
