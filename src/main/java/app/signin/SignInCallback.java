/*
 * Abstract sign-in contract: start sign-in from an Activity, toggle silent mode, and receive the
 * result.
 */
package app.signin;

import android.app.Activity;

import androidx.annotation.RecentlyNonNull;

import auth.SignInResult;

public abstract  class SignInCallback{

    abstract  public void startSignIn(@RecentlyNonNull Activity activity);

    abstract public  void setSilent(boolean silent);

    abstract public  void onResult(SignInResult result);
}
