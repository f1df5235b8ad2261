/*
 * Records a three-state signal by calling a reflected static method with the environment's
 * context. The result is written into the shared message builder as failure, true or false. The
 * constructor passes its two encoded strings, the settings and the ids straight to
 * ReflectiveSignal.
 */
package app.ads;

import android.provider.Settings;

import com.google.android.gms.internal.ads.v2_2;

import java.lang.reflect.InvocationTargetException;

public final class AdTrackingLimitSignal extends ReflectiveSignal {
    public AdTrackingLimitSignal(SignalEnvironment signalEnvironment, SignalSettings settings, int i) {
        super(signalEnvironment, "p3Z3ZqZKo17onS4HiiEtpoGwRIBviLad/ZdN5J9oBr9KBduQsBv0bePYyi9xIk1Y", "iFXNP6ElZKxf5HXZJFDnSU66PfDdP3IuIwL5oCTFkB0=", settings, i, 49);
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        MessageBuilder builder = this.builder;
        v2_2 failureState = v2_2.ENUM_FAILURE;
        // Failure is written first, so if the invoke throws, the message still holds failure.
        // Before any setState, if isBuilt is set, copyOnWrite runs and the flag is cleared.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SignalMessage.setState((SignalMessage) builder.instance, failureState);
        try {
            boolean booleanValue = ((Boolean) this.method.invoke(null, environment.context)).booleanValue();
            MessageBuilder resultBuilder = this.builder;
            v2_2 resultState = booleanValue ? v2_2.ENUM_TRUE : v2_2.ENUM_FALSE;
            if (resultBuilder.isBuilt) {
                resultBuilder.copyOnWrite();
                resultBuilder.isBuilt = false;
            }
            SignalMessage.setState((SignalMessage) resultBuilder.instance, resultState);
        } catch (InvocationTargetException e2) {
            // A target exception that is a SettingNotFoundException is swallowed and leaves the
            // failure state. Any other target exception propagates.
            if (!(e2.getTargetException() instanceof Settings.SettingNotFoundException)) {
                throw e2;
            }
        }
    }
}
