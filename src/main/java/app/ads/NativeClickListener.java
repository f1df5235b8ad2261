/*
 * Single-method callback that receives a ClickEvent when onClick is invoked.
 */
package app.ads;

public interface NativeClickListener {
    void onClick(ClickEvent data);
}
