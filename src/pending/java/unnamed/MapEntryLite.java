/*
 * Holds a map entry's key and value types and default values, and computes an entry's serialized
 * size.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public final class MapEntryLite {
    public final Object key;
    public final FieldMetadata metadata;
    public final Object value;

    public MapEntryLite(WireFormat$FieldType keyType, Object key, WireFormat$FieldType valueType, Object value) {
        this.metadata = new FieldMetadata(24, keyType, key, valueType, value);
        this.key = key;
        this.value = value;
    }

    public static int computeSerializedSize(FieldMetadata fieldMetadata, Object key, Object value) {
        // Sizes the key as field 1 and the value as field 2, the numbering a protobuf map entry
        // uses, and adds the two sizes.
        return WireSizer.computeElementSize((WireFormat$FieldType) fieldMetadata.keyType, 1, key) + WireSizer.computeElementSize((WireFormat$FieldType) fieldMetadata.valueType, 2, value);
    }
}
