// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package config;

public class CipherConfig {
    public Object algorithm;
    public int saltLength;
    public Object password;
    public Object digestType;
    public int iterations;
    public Object keyLength;
}
