/*
 * Binder interface with two remote calls, each taking an ObjectWrapper. scheduleWork also sends
 * two strings and returns a boolean. WorkSchedulerProxy and WorkSchedulerStub implement the two
 * ends.
 */
package app.ads.util;

import android.os.IInterface;
import android.os.RemoteException;

import app.dynamic.ObjectWrapper;

public interface WorkScheduler extends IInterface {
	void scheduleOfflinePingSender(ObjectWrapper arg0) throws RemoteException;
	boolean scheduleWork(ObjectWrapper arg0, String arg1, String arg2) throws RemoteException;
}
