/*
 * Provides one shared map-entry descriptor whose key and value are both protobuf STRING fields
 * with empty defaults.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class DefaultStringPair {

    public static final MapEntryLite EMPTY_STRING_DESCRIPTOR = new MapEntryLite(WireFormat$FieldType.STRING, "", WireFormat$FieldType.STRING, "");

}
