// Stand-in for the SDK's per-listener callback that listener sets run (not rebuilt; the first commit passes it as a method reference): only the members the first commit calls.
package app.ads;

public interface ListenerAction<T> {
    void apply(T p0);
}
