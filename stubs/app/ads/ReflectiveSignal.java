// Stand-in for an ads-SDK internal type (not rebuilt): only the members the first commit calls.
package app.ads;

public class ReflectiveSignal {
    public ReflectiveSignal() {}
    public ReflectiveSignal(app.ads.SignalEnvironment p0, java.lang.String p1, java.lang.String p2, app.ads.SignalSettings p3, int p4, int p5) {}
    public app.ads.ReflectiveSignal.Environment environment;
    public app.ads.MessageBuilder builder;
    public java.lang.reflect.Method method;
    public void collect() throws java.lang.IllegalAccessException, java.lang.reflect.InvocationTargetException { }
    public static class Environment {
        public Environment() {}
        public Object context;
    }
}
