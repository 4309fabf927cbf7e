/*
 * Holds one shared MapEntryDefaults for protobuf map entries whose keys and values are both
 * STRING.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public abstract class StringEntryMetadataHolder {
    public static final MapEntryDefaults DEFAULT_METADATA = new MapEntryDefaults(WireFormat.FieldType.STRING, "", WireFormat.FieldType.STRING, "");
}
