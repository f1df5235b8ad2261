// Stand-in for an SDK internal type, an injection factory (not rebuilt): only the members the first commit calls.
package ads;

public interface DependencyFactory extends DependencyProvider<Object> {
}
