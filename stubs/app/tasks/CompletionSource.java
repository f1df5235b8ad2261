// Stand-in for the Play-services task API (not rebuilt): only the members the first commit calls.
package app.tasks;

public class CompletionSource {
    public final Task task = new Task();
}
