/*
 * Deprecated holder for an empty marker callback interface with no methods.
 */
package ads;

@Deprecated
public abstract class AdCallbacks {
    @Deprecated
    public interface Callback {
    };
}
