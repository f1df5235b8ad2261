/*
 * Abstract action with a code and limit fixed at construction, handling a Request.
 */
package app.model;

import request.Request;

public abstract class BaseAction {


    public final int code;

    public final int limit;

    public BaseAction(int code, int limit) {
        this.code = code;
        this.limit=limit;
    }


    public abstract  void handle(Request req);
}
