// Stand-in for an SDK internal type (not rebuilt): only the members the first commit calls.
package app.task2;

public class Dispatcher {
}
