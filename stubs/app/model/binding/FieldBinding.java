// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.model.binding;

public class FieldBinding {
    public boolean enabled;
    public app.model.Field field;
    public FieldBinding() {}
    public FieldBinding(app.model.Field p0, boolean p1, boolean p2) {}
}
