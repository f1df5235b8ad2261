// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package generators;

public class PKCS5S2ParametersGenerator {
    public PKCS5S2ParametersGenerator() {}
    public PKCS5S2ParametersGenerator(primitives.Digest p0) {}
    public byte[] password;
    public byte[] salt;
    public int iterationCount;
    public macs.HMac hMac;
    public byte[] state;
}
