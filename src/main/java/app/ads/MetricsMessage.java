/*
 * Holds three optional int values and a bit mask recording which of them are set. One shared
 * default instance is created and passed to at0.t when the class loads.
 */
package app.ads;

// Protobuf-style message with three optional int fields.
public final class MetricsMessage extends at0<MetricsMessage, MetricsMessageBuilder> implements MessageLike {
    private static final MetricsMessage zzh;

    /**
     * Bit 1 marks zze, bit 2 zzf and bit 4 zzg; setting all three gives 7.
     */
    private int zzb;

    private int zze;

    private int zzf;

    private int zzg;

    static {
        MetricsMessage instance = new MetricsMessage();
        zzh = instance;
        at0.t(MetricsMessage.class, instance);
    }

    @Override
    public final Object u(int i, Object obj, Object obj2) {
        // Dispatches on i - 1: 0 gives byte 1, 2 a schema object built on zzh, 3 a new empty
        // message, 4 a new builder and 5 the default instance; 1 and any other value give null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            return new mu0(zzh, "", new Object[]{"", "", "", ""});
        }
        if (i2 == 3) {
            return new MetricsMessage();
        }
        if (i2 == 4) {
            return new MetricsMessageBuilder(null);
        }
        if (i2 != 5) {
            return null;
        }
        return zzh;
    }

    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder) zzh.o();
    }

    public static MetricsMessage getDefaultInstance() {
        return zzh;
    }

    /**
     * Each setter ORs its bit into zzb and stores the value, so a second call keeps the bit and
     * overwrites the value. Passing the default instance would change what getDefaultInstance
     * returns.
     */
    public static void setFieldOne(MetricsMessage message, int value) {
        message.zzb |= 1;
        message.zze = value;
    }

    public static void setFieldTwo(MetricsMessage message, int value) {
        message.zzb |= 2;
        message.zzf = value;
    }

    public static void setFieldThree(MetricsMessage message, int value) {
        message.zzb |= 4;
        message.zzg = value;
    }
}
