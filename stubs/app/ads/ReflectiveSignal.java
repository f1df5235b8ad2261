// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ReflectiveSignal {
    public ReflectiveSignal() {}
    public ReflectiveSignal(app.ads.SignalEnvironment p0, java.lang.String p1, java.lang.String p2, app.ads.SignalSettings p3, int p4, int p5) {}
    public app.ads.ReflectiveSignal.Environment environment;
    public void collect() { }
    public static class Environment {
        public Environment() {}
        public Object context;
    }
}
