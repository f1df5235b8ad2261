// Stand-in for the Play-services task API (not rebuilt): only the members the first commit calls.
package app.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
