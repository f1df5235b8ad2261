// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class NetworkResponse {
    public NetworkResponse() {}
    public byte[] data;
    public java.util.Map<java.lang.String,java.lang.String> headers;
    public int statusCode;
}
