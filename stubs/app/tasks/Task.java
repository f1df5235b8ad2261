// Stand-in for the Play-services task API (not rebuilt): only the members the first commit calls.
package app.tasks;

public class Task {
    private Object result;
    private Exception exception;
    private boolean complete;

    public Object getResult() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
        this.complete = true;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        this.complete = true;
    }

    public boolean isComplete() {
        return complete;
    }
}
