// Stand-in for an SDK helper type (not rebuilt): only the members the first commit calls.
package results;

public class ResultHolder {
}
