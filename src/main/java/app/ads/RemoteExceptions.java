package app.ads;

import android.os.RemoteException;

import util.ChiSquareDistribution;

// Logs the message and returns a new RemoteException.
public final class RemoteExceptions {

    public static RemoteException createRemoteException(String str, Throwable th) {
        ChiSquareDistribution.logError(str, th);
        return new RemoteException();
    }
}
