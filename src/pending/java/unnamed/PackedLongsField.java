/*
 * Encodes an int and a list of longs, with the longs as one packed field. The constructor computes
 * the encoded size from its arguments for CodedValueBase. writeContents writes the int only when
 * it is non-zero, and writes the list through either a LongBuffer path or a long-array path.
 */
package unnamed;

import java.util.List;

public final class PackedLongsField extends CodedValueBase {
    public final int tag;
    public final List values;

    public PackedLongsField(int i, List list) {
        // The size is computed from the arguments because the superclass constructor runs before
        // the fields are assigned.
        super(computeSize(i, list));
        this.tag = i;
        this.values = list;
    }

    public static int computeSize(int i, List list) {
        FieldInfo tagInfo = PackedLongsFieldInfos.TAG;
        int i2 = ProtoSizes.longLengthPrefixSize;
        int i3 = 0;
        // the tag value is zigzag-encoded
        int computeUInt32Size = i == 0 ? 0 : tagInfo.tagSize + ProtoBufferWriter.computeVarint32Size(i >> 31 ^ (i << 1));
        if (list instanceof LongBuffer) {
            FieldInfo valuesInfo = PackedLongsFieldInfos.PACKED_VALUES;
            LongBuffer longBuffer = (LongBuffer) list;
            if (!longBuffer.isEmpty()) {
                int i5 = 0;
                // Each long adds its varint size; for example, values 1 and 300 add 1 + 2 = 3
                // bytes, which combineHash then joins with the field's tag size.
                while (i3 < longBuffer.size) {
                    i5 += ProtoBufferWriter.computeVarint64Size(longBuffer.getLong(i3));
                    i3++;
                }
                return computeUInt32Size + StringBuilders2.combineHash(i5, valuesInfo.tagSize, i5);
            }
            // An empty list adds no size at all, so only the int field counts.
            return computeUInt32Size;
        }
        FieldInfo valuesInfo = PackedLongsFieldInfos.PACKED_VALUES;
        long[] longValues = ComposeHelpers2.toLongArray(list);
        int i6 = 0;
        if (!(longValues.length == 0)) {
            int length = longValues.length;
            int i7 = 0;
            while (i3 < length) {
                i7 += ProtoBufferWriter.computeVarint64Size(longValues[i3]);
                i3++;
            }
            i6 = StringBuilders2.combineHash(i7, valuesInfo.tagSize, i7);
        }
        return computeUInt32Size + i6;
    }

    @Override
    public final void writeContents(AbstractProtoWriter abstractProtoWriter) {
        FieldInfo tagInfo = PackedLongsFieldInfos.TAG;
        int i = this.tag;
        if (i != 0) {
            abstractProtoWriter.writeFixed32(tagInfo, i);
        }
        List list = this.values;
        if (list instanceof LongBuffer) {
            abstractProtoWriter.writePackedLongList(PackedLongsFieldInfos.PACKED_VALUES, (LongBuffer) list);
        } else {
            abstractProtoWriter.writePackedLongArray(PackedLongsFieldInfos.PACKED_VALUES, ComposeHelpers2.toLongArray(list));
        }
    }
}
