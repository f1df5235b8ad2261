/*
 * Abstract AdCallback binder base that passes a null descriptor to BaseSession.
 */
package app.ads;

public abstract class BaseCallbackStub extends BaseSession implements AdCallback {
    public static final int TRANSACTION_CODE = 0;
    protected BaseCallbackStub() {
        super(null);
    }
}
