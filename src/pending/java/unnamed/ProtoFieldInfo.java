/*
 * Value object describing one protobuf field: its number, a tag, the encoded size of a tag and a
 * JSON name. Equality and hashing cover all four.
 */
package unnamed;

public final class ProtoFieldInfo {
    public final int fieldNumber;
    public final int tag;
    public final int tagSize;
    public final String jsonName;

    public ProtoFieldInfo(int i, int i2, int i3, String str) {
        this.fieldNumber = i;
        this.tag = i2;
        this.tagSize = i3;
        this.jsonName = str;
    }

    /**
     * tagSize is the varint length of fieldNumber shifted left by three, with the low bits zero.
     * For example, field 1 gives 8, which is one byte, and field 16 gives 128, which is two bytes.
     * The tag argument is stored separately.
     */
    public static ProtoFieldInfo create(int i, int i2, String str) {
        return new ProtoFieldInfo(i, i2, ProtoBufferWriter.computeVarint32Size(i << 3), str);
    }

    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ProtoFieldInfo) {
                ProtoFieldInfo protoFieldInfo = (ProtoFieldInfo) obj;
                if (this.fieldNumber == protoFieldInfo.fieldNumber && this.tag == protoFieldInfo.tag && this.tagSize == protoFieldInfo.tagSize && this.jsonName.equals(protoFieldInfo.jsonName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // jsonName must be non-null here and in equals, or a NullPointerException results.
        return this.jsonName.hashCode() ^ ((((((this.fieldNumber ^ 1000003) * 1000003) ^ this.tag) * 1000003) ^ this.tagSize) * 1000003);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ProtoFieldInfo{fieldNumber=");
        sb.append(this.fieldNumber);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", tagSize=");
        sb.append(this.tagSize);
        sb.append(", jsonName=");
        return StringBuilders2.appendTwo(this.jsonName, "}", sb);
    }
}
