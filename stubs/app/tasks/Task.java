// Stand-in for the Play-services task API (not rebuilt): only the members the first commit calls.
package app.tasks;

public class Task {

    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }
}
