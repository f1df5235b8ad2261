/*
 * Defines a lite protobuf message whose default instance is created and registered in the static
 * initializer. The message runtime calls dynamicMethod with operation codes to build, copy or
 * inspect it.
 */
package app.ads;

public final class ProtoConfig extends GeneratedMessageLite<ProtoConfig, ConfigBuilder> implements MessageLiteOrBuilder {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int flags;
    private int syntax;

    // Entry point used by the message runtime; the index selects the requested operation.
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // After subtracting 1, the codes mean: 0 reports the message as initialized (byte 1), 1
        // needs no action, 2 supplies the schema, 3 creates an empty message, 4 creates a builder,
        // and 5 returns the shared default. Higher codes fall through to null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SyntaxVerifier.INSTANCE});
            case 3:
                return new ProtoConfig();
            case 4:
                return new ConfigBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new ProtoConfig();
        // Registering the default instance lets the runtime find it by class when parsing or
        // building.
        GeneratedMessageLite.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ProtoConfig() {
        // Every new instance, including the default, starts with syntax set to 2.
        this.syntax = 2;
    }
}
