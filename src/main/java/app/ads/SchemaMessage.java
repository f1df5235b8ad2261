/*
 * Protobuf-lite style message with a bit-field word, a packed int list that starts as the shared
 * empty list, and a state int. Its default instance is registered in a static block, and
 * dispatchMethod serves the runtime's numbered requests.
 */
package app.ads;

public final class SchemaMessage extends GeneratedMessageLite<SchemaMessage, SchemaMessageBuilder> implements MessageLiteOrBuilder {
    private static final SchemaMessage defaultInstance = new SchemaMessage();
    private int bitFields;
    private IntSequence items = PackedIntList.EMPTY_LIST;
    private int state;

    static {
        GeneratedMessageLite.registerDefaultInstance(SchemaMessage.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Request 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a builder and 6 the
        // default instance; 2 and any other code give null.
        int i = methodToInvoke - 1;
        if (i != 0) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            return null;
                        }
                        return defaultInstance;
                    }
                    return new SchemaMessageBuilder(4);
                }
                return new SchemaMessage();
            }
            Object[] objArr = {"", "", KnownValueChecker.INSTANCE, ""};
            SchemaMessage schemaMessage = defaultInstance;
            return new RawMessageInfo(schemaMessage, "", objArr);
        }
        return (byte) 1;
    }

    public static SchemaMessage getDefaultInstance() {
        return defaultInstance;
    }
}
