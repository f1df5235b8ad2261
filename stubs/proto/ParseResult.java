// Stand-in for a protobuf-lite runtime type (renamed SDK internal, not rebuilt): only the members the first commit calls.
package proto;

/**
 * What the last read produced: an int, a long or an object.
 */
public class ParseResult {
    public int intValue;
    public long longValue;
    public Object object;
}
