/*
 * Contract for a query that accepts an SqlProgram selection and reports a label.
 */
package app.events;

public interface SqlQuery {

    void acceptSelection(SqlProgram program);

    String getLabel();
}
