// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package ads;

public class RequestComponentModule {
    public ads.RequestComponentModule.Component component;
    public static class Component {
        public Object requestContext;
    }
}
