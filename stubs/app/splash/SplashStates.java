// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.splash;

public class SplashStates {
    public static final SplashStates DEFAULT_STATE = new SplashStates();
}
