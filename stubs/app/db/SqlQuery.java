// Stand-in for the ads SDK's query interface (not rebuilt): SQL text plus arguments it binds to a program.
package app.db;

public interface SqlQuery {
    String getSql();

    void bindTo(SqlProgram program);
}
