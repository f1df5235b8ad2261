/*
 * Accepts an integer as a debugger state only when it maps to one of the z1_2 constants. The
 * nested conditional maps 0 through 6 to a constant and any other value to null.
 */
package app.ads;

public final class DebuggerStateVerifier implements EnumValueVerifier {
    /**
     * This single shared instance is enough, because the verifier has no fields.
     */
    public static final EnumValueVerifier INSTANCE = new DebuggerStateVerifier();

    @Override
    public final boolean isValidState(int i) {
        // The method returns whether the selected constant is non-null. For example, 4 selects
        // DEBUGGER_STATE_ENVVAR and gives true, while 7 or -1 selects null and gives false.
        return (i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? null
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_ENVVAR_MACHPORT
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_MACHPORT
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_ENVVAR
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_ACTIVE
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_INSTALLED
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_NOT_INSTALLED
                : com.google.android.gms.internal.ads.z1_2.DEBUGGER_STATE_UNSPECIFIED) != null;
    }
}
