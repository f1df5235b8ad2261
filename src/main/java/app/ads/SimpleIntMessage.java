/*
 * Lite message carrying a single int version, which getVersion reads. dispatch answers numbered
 * framework requests. The static block creates and registers the shared default instance that both
 * static accessors return.
 */
package app.ads;

public final class SimpleIntMessage extends LiteMessage<SimpleIntMessage, SimpleIntMessageBuilder> implements LiteMessageOrBuilder {
    private static final SimpleIntMessage DEFAULT_INSTANCE;
    private int version_;

    public final int getVersion() {
        // Defaults to 0.
        return this.version_;
    }

    @Override // ads.LiteMessage
    public final Object dispatch(int i, Object input, Object extra) {
        // Code 1 gives byte 1, code 3 the schema, code 4 a new message, code 5 a builder, and code
        // 6 the default instance. Any other code returns null.
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op == 3) {
                return new SimpleIntMessage();
            }
            if (op == 4) {
                return new SimpleIntMessageBuilder(0);
            }
            if (op != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // The schema holds one field entry, matching the single version_ field.
        Object[] fields = {""};
        SimpleIntMessage simpleIntMessage = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(simpleIntMessage, "", fields);
    }

    static {
        SimpleIntMessage simpleIntMessage = new SimpleIntMessage();
        DEFAULT_INSTANCE = simpleIntMessage;
        LiteMessage.registerDefault(SimpleIntMessage.class, simpleIntMessage);
    }

    public static SimpleIntMessage getSharedInstance() {
        // Returns the same object as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

    public static SimpleIntMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
