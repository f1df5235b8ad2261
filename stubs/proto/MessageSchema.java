// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

/**
 * Makes and fills messages of one type.
 */
public interface MessageSchema<T> {
    T newInstance();

    void parseInto(T message, byte[] data, int pos, int limit, ParseResult result) throws ProtoParseException;

    void finish(T message);
}
