// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package config;

public class RequestConfig {
    public static RequestConfig DEFAULT;
    public Object value;
}
