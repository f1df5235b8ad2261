// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

/**
 * Makes a crypto engine object for an algorithm name, from the given provider or the default one.
 */
public interface dr0 {
    Object a(String algorithm, Provider provider) throws NoSuchAlgorithmException;
}
