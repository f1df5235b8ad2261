// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package pipeline;

public class TaskBuilder {
    public TaskBuilder() {}
    public Object factory;
    public <R> R build() { return null; }
}
