// Stand-in for an SDK internal type, an injection provider (not rebuilt): only the members the first commit calls.
package ads;

public interface DependencyProvider<T> {
    T get();
}
