/*
 * Describes one protobuf field (its number, wire field type, whether it is repeated and packed,
 * and an EnumValueMap descriptor); instances sort by field number.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public final class ProtoFieldDescriptor implements Comparable {
    public final EnumValueMap descriptor;
    public final int number;
    public final WireFormat$FieldType fieldType;
    public final boolean repeated;
    public final boolean packed;

    public ProtoFieldDescriptor(EnumValueMap descriptor, int number, WireFormat$FieldType fieldType, boolean repeated ,
                                boolean packed) {
        this.descriptor = descriptor;
        this.number = number;
        this.fieldType = fieldType;
        this.repeated = repeated;
        this.packed = packed;
    }

    @Override
    public int compareTo(Object o) {
        ProtoFieldDescriptor that = (ProtoFieldDescriptor)o;
        // Sorts ascending by number, e.g. 3 against 7 gives -4; for field numbers within
        // protobuf's 1 to 2^29−1 range the subtraction cannot overflow.
        return this.number - that.number;
    }
}
