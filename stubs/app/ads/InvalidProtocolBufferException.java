// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class InvalidProtocolBufferException extends RuntimeException {
    public static InvalidProtocolBufferException truncatedMessage() { return new InvalidProtocolBufferException(); }
    public static InvalidProtocolBufferException negativeSize() { return new InvalidProtocolBufferException(); }
    public static InvalidProtocolBufferException invalidEndGroup() { return new InvalidProtocolBufferException(); }
    public static InvalidProtocolBufferException invalidTag() { return new InvalidProtocolBufferException(); }
}
