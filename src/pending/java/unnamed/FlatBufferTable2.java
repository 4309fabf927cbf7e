package unnamed;

/**
 * A view of one entry in the metadata vector of a flatbuffer table, giving its
 * id and its codepoints.
 */
public final class FlatBufferTable2 {
    private static final int METADATA_VECTOR_FIELD_ORDINAL = 6;

    private static final int TABLE_ID_FIELD_ORDINAL = 4;

    private static final int CODEPOINTS_FIELD_ORDINAL = 16;

    public volatile int cachedPosition = 0;

    // One reusable entry view per thread
    public static final ThreadLocal<FallbackHandler> tableCache = new ThreadLocal<>();

    public final FieldMetadata source;

    // Index into the metadata vector
    public final int slotIndex;

    public FlatBufferTable2(FieldMetadata source, int slotIndex) {
        this.source = source;
        this.slotIndex = slotIndex;
    }

    /**
     * Returns the codepoint at the given index within this entry's codepoints list.
     *
     * @param index position within the codepoints list
     * @return the codepoint value
     */
    public final int codepointAt(int index) {
        // Each call re-resolves the shared per-thread view, so every index costs a metadata
        // lookup. The method returns 0 when the codepoints field is absent.
        FallbackHandler columnTable = resolveTable();
        int codepointsOffset = columnTable.getFieldOffset(CODEPOINTS_FIELD_ORDINAL);
        if (codepointsOffset != 0) {
            // Vector offset helper inlined here
            int vectorPosition = codepointsOffset + columnTable.tablePosition;
            // The stored int is relative to its own position, and a 4-byte length comes before the
            // elements. For example, a field at 100 holding 20 puts the length at 120 and element
            // 0 at 124.
            int contentOffset = columnTable.buffer.getInt(vectorPosition) + vectorPosition + 4;
            // Element i sits at contentOffset + 4 * i.
            return columnTable.buffer.getInt(contentOffset + index * 4);
        }
        return 0;
    }

    /**
     * Returns the calling thread's single view, which the next call on that thread repositions.
     * Read from it before resolving again. If the metadata field is absent, the view keeps the
     * position it last had on this thread.
     */
    public final FallbackHandler resolveTable() {
        // Resolve or create the per-thread view for the metadata vector entry
        FallbackHandler columnTable = tableCache.get();
        if (columnTable == null) {
            columnTable = new FallbackHandler();
            tableCache.set(columnTable);
        }
        FlatBufferTable sourceTable = (FlatBufferTable) source.feature;
        int fieldOffset = sourceTable.getFieldOffset(METADATA_VECTOR_FIELD_ORDINAL);
        if (fieldOffset != 0) {
            // Vector offset helper inlined
            int vectorPosition = fieldOffset + sourceTable.tablePosition;
            int contentOffset = sourceTable.buffer.getInt(vectorPosition) + vectorPosition + 4;

            // Indirect offset helper inlined
            int elementPosition = slotIndex * 4 + contentOffset;
            elementPosition += sourceTable.buffer.getInt(elementPosition);

            // Reuse the existing table instance instead of creating a new one
            columnTable.tablePosition = elementPosition;
            columnTable.buffer = sourceTable.buffer;
        }
        return columnTable;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(", id:");
        FallbackHandler idTable = resolveTable();
        int tableIdOffset = idTable.getFieldOffset(TABLE_ID_FIELD_ORDINAL);
        // A missing id field prints as 0.
        builder.append(Integer.toHexString(tableIdOffset != 0 ? idTable.buffer.getInt(tableIdOffset + idTable.tablePosition) : 0));
        builder.append(", codepoints:");
        FallbackHandler codepointsTable = resolveTable();
        int codepointsOffset = codepointsTable.getFieldOffset(CODEPOINTS_FIELD_ORDINAL);
        int size;
        if (codepointsOffset != 0) {
            // The vector length is stored at the start of the vector
            int vectorPosition = codepointsOffset + codepointsTable.tablePosition;
            // There is no + 4 here, because this position is the length prefix rather than the
            // first element.
            int contentOffset = codepointsTable.buffer.getInt(vectorPosition) + vectorPosition;
            size = codepointsTable.buffer.getInt(contentOffset);
        } else {
            size = 0;
        }
        // Each codepointAt call resolves the view again, so earlier resolveTable calls in this
        // method do not disturb the loop.
        for (int idx = 0; idx < size; idx++) {
            builder.append(Integer.toHexString(codepointAt(idx)));
            builder.append(" ");
        }
        return builder.toString();
    }
}
