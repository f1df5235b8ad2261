// Stand-in for an ads-SDK internal type (not rebuilt): the call a listener set makes on each listener.
package app.ads;

public interface ListenerCall<T> {
    void call(T listener);
}
