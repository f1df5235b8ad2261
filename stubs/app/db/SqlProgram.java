// Stand-in for the ads SDK's compiled-SQLite-program interface (not rebuilt): a program that can be closed.
package app.db;

public interface SqlProgram extends java.io.Closeable {
    @Override
    void close();
}
