/*
 * Protobuf-lite style message with a bit-field word, a level that starts at 1000, a nested
 * SubConfig and three ints. The static block registers the shared default instance under this
 * class, and dispatchMethod answers the runtime's numbered requests.
 */
package app.ads;

public final class ConfigMessage2 extends GeneratedMessageLite<ConfigMessage2, ConfigMessageBuilder> implements MessageLiteOrBuilder {
    private static final ConfigMessage2 defaultInstance = new ConfigMessage2();
    private int bitFields;
    private int level = 1000;
    private SubConfig sub;
    private int x;
    private int y;
    private int z;

    static {
        GeneratedMessageLite.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    @Override
    public final Object dispatchMethod(int methodToInvoke, Object arg1, Object arg2) {
        // Subtracting one maps request 1 to the byte 1, 3 to the schema info, 4 to a new message,
        // 5 to a builder and 6 to the default instance; 2 and any other code give null.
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
                    return new ConfigMessageBuilder(1);
                }
                return new ConfigMessage2();
            }
            Object[] objArr = {"", "", KnownValueChecker.INSTANCE, "", "", "", ""};
            ConfigMessage2 configMessage2 = defaultInstance;
            return new RawMessageInfo(configMessage2, "", objArr);
        }
        return (byte) 1;
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }
}
