/*
 * Receives sign-in callbacks over Binder and unpacks their parcel arguments. Transaction codes up
 * to 0xFFFFFF are checked against the descriptor given at construction. Code 8 hands its result to
 * the connection manager's handler, and codes 7, 6, 4 and 3 read their arguments and acknowledge.
 * The instance must also be a SignInClient, and for code 8 a ConnectionManager, because onTransact
 * casts itself to both.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.task2.TaskDispatcher;
import app.ads.ParcelHelper;

import client.SignInClient;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zab;
import com.google.android.gms.signin.internal.zak;

import signin.ConnectionManager;

public  class SignInStub extends Binder implements IInterface{
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above the user range go to Binder's own handling. User codes must carry this
        // interface's token, or enforceInterface throws.
        if (code > 16777215) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        SignInClient callbacks = (SignInClient) this;
        switch (code){
            case 8:
                zak response = ParcelHelper.read(data, zak.CREATOR);
                ConnectionManager manager =(ConnectionManager) callbacks;
                // Posting moves the work from the binder thread to the thread of the manager's
                // handler.
                manager.handler.post(new TaskDispatcher(manager,response));
                reply.writeNoException();
                return true;
            case 7:
                Status status = ParcelHelper.read(data, Status.CREATOR);
                GoogleSignInAccount signInAccount = ParcelHelper.read(data, GoogleSignInAccount.CREATOR);
                reply.writeNoException();
                return true;
            case 6:
            case 4:
                status = ParcelHelper.read(data, Status.CREATOR);
                reply.writeNoException();
                return true;
            case 3:
                ConnectionResult connectionResult = ParcelHelper.read(data,ConnectionResult.CREATOR);
                zab authResult = ParcelHelper.read(data, zab.CREATOR);
                reply.writeNoException();
                return true;
        }
        return false;

    }

    /**
     * Registers this object as the local implementation for desc, which also becomes the
     * descriptor that onTransact enforces.
     */
    public SignInStub(String desc) {
        attachInterface(this, desc);
    }



    @Override
    public IBinder asBinder() {
        return this;
    }
}
