/*
 * Reads and writes primitive values at raw offsets inside a target object, building on the
 * Unsafe-backed base class. Single bytes and booleans go through the UnsafeUtils byte helpers,
 * chosen by IS_BIG_ENDIAN. Floats and doubles reuse the base int and long accessors and convert
 * raw bits. Getters take (offset, target), but setters take (target, offset, value).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessorBase {
    /**
     * Stored by the constructor and switched on in every accessor below.
     */
    public final int variant;

    public UnsafeMemoryAccessor(Unsafe unsafe, int variant) {
        super(unsafe);
        this.variant = variant;
    }

    /**
     * Any nonzero byte reads as true, so a stored 1 and a stray 2 both give true.
     */
    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (this.variant) {
            case 0:
                // IS_BIG_ENDIAN picks which UnsafeUtils helper to use. Reads and writes make the
                // same choice, so a byte put here reads back unchanged.
                if (UnsafeUtils.IS_BIG_ENDIAN) {
                    return UnsafeUtils.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeUtils.getByteLittleEndian(offset, target) != 0;
            default:
                if (UnsafeUtils.IS_BIG_ENDIAN) {
                    return UnsafeUtils.getByteBigEndian(offset, target) != 0;
                }
                return UnsafeUtils.getByteLittleEndian(offset, target) != 0;
        }
    }

    @Override
    public final byte getByte(long offset, Object target) {
        switch (this.variant) {
            case 0:
                return UnsafeUtils.IS_BIG_ENDIAN ? UnsafeUtils.getByteBigEndian(offset, target) : UnsafeUtils.getByteLittleEndian(offset, target);
            default:
                return UnsafeUtils.IS_BIG_ENDIAN ? UnsafeUtils.getByteBigEndian(offset, target) : UnsafeUtils.getByteLittleEndian(offset, target);
        }
    }

    /**
     * Reinterprets the 8 bytes from getLong as a double with no numeric conversion, so bits
     * written by putDouble come back as the same value.
     */
    @Override
    public final double getDouble(long offset, Object target) {
        switch (this.variant) {
            case 0:
                return Double.longBitsToDouble(getLong(offset, target));
            default:
                return Double.longBitsToDouble(getLong(offset, target));
        }
    }

    /**
     * Reinterprets the 4 bytes from getInt as a float, mirroring putFloat.
     */
    @Override
    public final float getFloat(long offset, Object target) {
        switch (this.variant) {
            case 0:
                return Float.intBitsToFloat(getInt(offset, target));
            default:
                return Float.intBitsToFloat(getInt(offset, target));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // A boolean is stored as one byte, 1 for true and 0 for false, which the nonzero test in
        // getBoolean reads back.
        byte b2 = value ? (byte) 1 : (byte) 0;
        switch (this.variant) {
            case 0:
                if (UnsafeUtils.IS_BIG_ENDIAN) {
                    UnsafeUtils.putByteBigEndian(target, offset, b2);
                    return;
                } else {
                    UnsafeUtils.putByteLittleEndian(target, offset, b2);
                    return;
                }
            default:
                if (UnsafeUtils.IS_BIG_ENDIAN) {
                    UnsafeUtils.putByteBigEndian(target, offset, b2);
                    return;
                } else {
                    UnsafeUtils.putByteLittleEndian(target, offset, b2);
                    return;
                }
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        switch (this.variant) {
            case 0:
                if (UnsafeUtils.IS_BIG_ENDIAN) {
                    UnsafeUtils.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeUtils.putByteLittleEndian(target, offset, value);
                    return;
                }
            default:
                if (UnsafeUtils.IS_BIG_ENDIAN) {
                    UnsafeUtils.putByteBigEndian(target, offset, value);
                    return;
                } else {
                    UnsafeUtils.putByteLittleEndian(target, offset, value);
                    return;
                }
        }
    }

    /**
     * doubleToLongBits turns every NaN into one canonical bit pattern, so a NaN payload is lost;
     * every other value round-trips exactly through getDouble.
     */
    @Override
    public final void putDouble(Object target, long offset, double value) {
        switch (this.variant) {
            case 0:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
            default:
                putLong(target, offset, Double.doubleToLongBits(value));
                return;
        }
    }

    /**
     * floatToIntBits likewise makes every NaN canonical; for example, 1.0f is written as the int
     * 0x3F800000.
     */
    @Override
    public final void putFloat(Object target, long offset, float value) {
        switch (this.variant) {
            case 0:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
            default:
                putInt(target, offset, Float.floatToIntBits(value));
                return;
        }
    }
}
