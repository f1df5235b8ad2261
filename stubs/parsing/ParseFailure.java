// Stand-in for an SDK helper type (not rebuilt): only the members the first commit calls.
package parsing;

public class ParseFailure extends Exception {
    public ParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
