/*
 * Protobuf-lite style message that holds a key size, a name and two enum-coded settings. Each
 * value is written by a static setter that takes the message as its first argument. dispatch
 * answers numbered framework requests: it can create an instance, a builder or schema info, or
 * return the default. The static block builds the one shared default instance when the class loads
 * and registers it.
 */
package app.ads;

import java.util.Objects;

public final class ConfigMessage extends LiteMessage<ConfigMessage, ConfigMessageBuilder> implements LiteMessageOrBuilder {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private int keySize_;
    private String name_ = "";
    private int outputFormat_;
    private int variant_;

    /**
     * Stores the enum's numeric e value. UNRECOGNIZED has no number, so it is rejected with
     * IllegalArgumentException.
     */
    public static void setVariant(ConfigMessage configMessage, com.google.android.gms.internal.ads.i6_2 variant) {
        Objects.requireNonNull(variant);
        if (variant != com.google.android.gms.internal.ads.i6_2.UNRECOGNIZED) {
            configMessage.variant_ = variant.e;
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    public static void setOutputFormat(ConfigMessage configMessage, com.google.android.gms.internal.ads.h6_2 outputFormat) {
        Objects.requireNonNull(outputFormat);
        // Same rule as setVariant: UNRECOGNIZED throws, and any other constant stores its e value.
        if (outputFormat != com.google.android.gms.internal.ads.h6_2.UNRECOGNIZED) {
            configMessage.outputFormat_ = outputFormat.e;
            return;
        }
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }

    @Override // ads.LiteMessage
    public final Object dispatch(int i, Object input, Object extra) {
        // Request codes are shifted down by one, so code 1 becomes op 0. For example, code 4 gives
        // op 3, which returns a new empty message.
        int op = i - 1;
        if (op == 0) {
            // Op 0 always returns byte 1.
            return (byte) 1;
        }
        if (op != 2) {
            if (op == 3) {
                return new ConfigMessage();
            }
            if (op == 4) {
                return new ConfigMessageBuilder(null);
            }
            // Op 1 and any op above 5 end up here and return null.
            if (op != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        // Op 2 (code 3) returns schema info built from the default instance and four field
        // entries.
        Object[] fields = {"", "", "", ""};
        ConfigMessage configMessage = DEFAULT_INSTANCE;
        return new MessageSchemaInfo(configMessage, "", fields);
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigMessageBuilder newBuilder() {
        // Builders are made through the shared default instance.
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        LiteMessage.registerDefault(ConfigMessage.class, configMessage);
    }

    /**
     * Accepts any int, including zero and negative values.
     */
    public static void setKeySize(ConfigMessage configMessage, int keySize) {
        configMessage.keySize_ = keySize;
    }

    public static void setName(ConfigMessage configMessage, String name) {
        // Rejecting null keeps name_ as a string, which starts out empty.
        Objects.requireNonNull(name);
        configMessage.name_ = name;
    }
}
