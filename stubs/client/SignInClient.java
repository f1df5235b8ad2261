// Stand-in for the Play-services sign-in callbacks interface (not rebuilt).
package client;

public interface SignInClient {
}
