// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package states;

public class StateMachine {
    public Context context;
    public void moveTo(State p0) {}

    // Stand-in for the machine's context.
    public static class Context {
        public int count;
        public Object payload;
    }
}
