/*
 * Reads a String's internal byte array and encoding flag directly through sun.misc.Unsafe, using
 * field offsets found once in create and stored in the instance. create returns null whenever
 * Unsafe is missing or String lacks a byte[] value field or a byte coder field. Callers must
 * therefore handle a null accessor before using readLong, valueBytes or isLatin1.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class StringInternals extends StringAccessor {

    public final long valueOffset;
    public final long coderOffset;
    public final long arrayBaseOffset;

    public StringInternals(long valueOffset, long coderOffset, long arrayBaseOffset) {
        this.valueOffset = valueOffset;
        this.coderOffset = coderOffset;
        this.arrayBaseOffset = arrayBaseOffset;
    }

    public static StringInternals create() {
        Unsafe obj = UnsafeHolder.UNSAFE;
        StringInternals out = null;
        if (obj != null) {
            Class bytes = byte[].class;
            long valueOffset = fieldOffset(bytes, "value");
            long longValue = fieldOffset(Byte.TYPE, "coder");
            // Both offsets must be found; -1 from fieldOffset for either one means no accessor is
            // built.
            if (valueOffset != -1) {
                if (longValue != -1) {
                    out = new StringInternals(valueOffset, longValue, obj.arrayBaseOffset(bytes));
                }
            }
        }
        return out;
    }

    /**
     * Yields -1 when Unsafe is absent, the field does not exist, its type is not assignable to
     * fieldType, or reflection throws.
     */
    public static long fieldOffset(Class fieldType, String fieldName) {
        long out;
        try {
            Unsafe obj = UnsafeHolder.UNSAFE;
            if (obj == null) {
                out = -1;
            } else {
                Field field = String.class.getDeclaredField(fieldName);
                if (fieldType.isAssignableFrom(field.getType())) {
                    out = obj.objectFieldOffset(field);
                } else {
                    out = -1;
                }
            }
        } catch (Exception e) {
            out = -1;
        }
        return out;
    }

    @Override
    public long readLong(int index, byte[] bytes) {
        // Reads eight bytes starting at index within the array with no bounds check, so index must
        // be at most the length minus 8.
        return UnsafeHolder.UNSAFE.getLong(bytes, this.arrayBaseOffset + index);
    }

    @Override
    public byte[] valueBytes(String string) {
        // Returns the string's own backing array, so callers must not modify it.
        byte[] out = (byte[]) UnsafeHolder.UNSAFE.getObject(string, this.valueOffset);
        return out;
    }

    @Override
    public boolean isLatin1(String string) {
        byte value = UnsafeHolder.UNSAFE.getByte(string, this.coderOffset);
        // A coder of 0 is the Latin-1 encoding of compact strings, one byte per character.
        return value == 0;
    }
}
