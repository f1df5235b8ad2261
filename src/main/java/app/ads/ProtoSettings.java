/*
 * Defines a lite protobuf message holding a settings sub-message and two byte-string fields. The
 * default instance is registered in the static initializer, parseFrom decodes bytes against it,
 * and the getters substitute defaults so callers never see null.
 */
package app.ads;

public final class ProtoSettings extends GeneratedMessageLite<ProtoSettings, SettingsBuilder> implements MessageLiteOrBuilder {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int flags;

    // Entry point used by the message runtime; the index selects the requested operation.
    @Override
    public final Object dynamicMethod(int i, Object arg1, Object arg2) {
        // Uses the same operation codes as ProtoConfig after subtracting 1: initialized flag,
        // no-op, schema, new instance, builder, and default instance.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema passed to the runtime lists four field entries for this message.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new SettingsBuilder(1);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    /**
     * Stays null until it is set. getConfig replaces null with the default instance.
     */
    private SettingsParams config;
    private ByteString primaryData;
    private ByteString secondaryData;

    static {
        DEFAULT_INSTANCE = new ProtoSettings();
        GeneratedMessageLite.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    /**
     * Decodes the given bytes into a new message, starting from the registered default instance
     * and using the supplied extension registry.
     */
    public static ProtoSettings parseFrom(ByteString data, ExtensionRegistryLite registry) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
    }

    public ProtoSettings() {
        // Both byte fields start as ByteString.EMPTY, so getPrimaryData and getSecondaryData never
        // return null on a fresh message.
        ByteString emptyData = ByteString.EMPTY;
        this.primaryData = emptyData;
        this.secondaryData = emptyData;
    }

    public static ProtoSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final SettingsParams getConfig() {
        SettingsParams result = this.config;
        // An unset config returns the SettingsParams default instance, so callers need no null
        // check.
        return result == null ? SettingsParams.getDefaultInstance() : result;
    }

    public final ByteString getPrimaryData() {
        return this.primaryData;
    }

    public final ByteString getSecondaryData() {
        return this.secondaryData;
    }
}
