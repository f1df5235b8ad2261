// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.model;

public class Field {
    public app.model.FieldType type;
}
