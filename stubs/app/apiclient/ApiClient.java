// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.apiclient;

public class ApiClient {
    public ApiClient() {}
    public ApiClient(android.content.Context p0) {}
}
