// Stand-in for the ads SDK's database interface (not rebuilt): a database that can be closed.
package app.db;

public interface Request extends java.io.Closeable {
    @Override
    void close();
}
