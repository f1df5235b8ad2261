/*
 * Protobuf-lite message holding a count, a name and a repeated list of ProtoEntry. dynamicMethod
 * answers framework requests by number. Method 1 returns byte 1, 3 returns a RawMessageInfo, 4 a
 * new instance, 5 a new MessageBuilder and 6 the shared default instance. Any other number, such
 * as 2, returns null.
 */
package app.ads;

public final class ProtoMessage extends GeneratedMessageLite<ProtoMessage, MessageBuilder> implements MessageLiteOrBuilder {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private ProtobufList<ProtoEntry> items = (ProtobufList<ProtoEntry>) (ProtobufList) ProtobufArrayList.EMPTY_LIST;
    private String name = "";

    static {
        // Registering the instance lets lookups by class return the same object as
        // getDefaultInstance.
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method, Object argument, Object extra) {
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index == 3) {
                return new ProtoMessage();
            }
            if (index == 4) {
                return new MessageBuilder(3);
            }
            if (index != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        Object[] objects = {"", "", "", ProtoEntry.class, "", KnownValueChecker.INSTANCE};
        ProtoMessage protoMessage = DEFAULT_INSTANCE;
        return new RawMessageInfo(protoMessage, "", objects);
    }
}
