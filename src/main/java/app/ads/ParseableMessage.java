package app.ads;

public final class ParseableMessage extends LiteMessage<ParseableMessage, ModeBuilder> implements LiteMessageOrBuilder {
    private static final ParseableMessage DEFAULT_INSTANCE;

    @Override // ads.LiteMessage
    public final Object dispatch(int i, Object input, Object extra) {
        int op = i - 1;
        if (op == 0) {
            return (byte) 1;
        }
        if (op != 2) {
            if (op == 3) {
                return new ParseableMessage();
            }
            if (op == 4) {
                return new ModeBuilder(2);
            }
            if (op != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
    }

    public static ParseableMessage parseFrom(CodedInput codedInput, ExtensionLookup extensionLookup) {
        return LiteMessage.parseMessage(DEFAULT_INSTANCE, codedInput, extensionLookup);
    }

    static {
        ParseableMessage parseableMessage = new ParseableMessage();
        DEFAULT_INSTANCE = parseableMessage;
        LiteMessage.registerDefault(ParseableMessage.class, parseableMessage);
    }

    public static ParseableMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
