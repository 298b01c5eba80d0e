/*
 * Message type with two int fields, each with a presence bit in bitField0, built on the zzed base.
 * One default instance is created and registered in the static block; newBuilder starts from it,
 * and zzg answers the base's requests by operation code with the memoized init state, the zzR
 * result, new instances, builders or the default instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzed;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfp;

public final class ProtoMessage extends zzed implements zzfp {

    private static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks first as set and bit 2 marks second, so setting both yields 3; bits are only
     * added.
     */
    private int bitField0;
    private int first;
    private int second;
    /**
     * Holds 2 until zzg records a state, then 0 or 1.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoMessage defaultInstance = new ProtoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        zzed.zzU(ProtoMessage.class, defaultInstance);
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.zzF();
    }

    public static ProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static setters take the target instance last; each ORs its presence bit in before
     * storing the value.
     */
    public static void setFirst(int value, ProtoMessage instance) {
        instance.bitField0 |= 1;
        instance.first = value;
    }

    public static void setSecond(int value, ProtoMessage instance) {
        instance.bitField0 |= 2;
        instance.second = value;
    }

    public final int getFirst() {
        return first;
    }

    public final int getSecond() {
        return second;
    }

    // Any operation other than the listed ones records the initialization state.
    @Override
    public final Object zzg(int methodToInvoke, Object arg1, Object arg2) {
        // Codes are shifted by one: 1 returns the memoized byte, 3 the zzR result, 4 a new empty
        // message, 5 a builder over the default instance, 6 the default instance. The default
        // label's position does not affect matching, so 2 and any unlisted code take the default
        // branch.
        switch (methodToInvoke - 1) {
            case 0:
                return Byte.valueOf(memoizedIsInitialized);
            default:
                if (arg1 == null) {
                    this.memoizedIsInitialized = (byte) 0;
                    return null;
                } else {
                    this.memoizedIsInitialized = (byte) 1;
                    return null;
                }
            case 2: {
                Object[] objects = {"", "", ""};
                return zzed.zzR(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new ProtoBuilder(getDefaultInstance());
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
    }
}
