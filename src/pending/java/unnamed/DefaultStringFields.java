package unnamed;

import com.google.protobuf.WireFormat;

/**
 * Shares one protobuf map-entry default whose key and value fields are both string typed.
 */
public abstract class DefaultStringFields {
    public static final MapEntryLite DEFAULT_STRING_PAIR = new MapEntryLite(
            WireFormat.FieldType.STRING,
            "",
            WireFormat.FieldType.STRING,
            ""
    );
}
