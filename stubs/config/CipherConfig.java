// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package config;

public class CipherConfig {
    public Enum<?> algorithm;
    public int saltLength;
    public char[] password;
    public Object digestType;
    public int iterations;
    public int keyLength;
}
