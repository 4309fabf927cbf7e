package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for CursorState. The order of FIELD_NAMES fixes the index that selectName returns for
 * each field.
 */
public final class CursorStateSerializer implements JsonAdapter {

    public static final CursorStateSerializer INSTANCE = new CursorStateSerializer();
    public static final List FIELD_NAMES;

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] { "cursor", "node" });
    }

    public CursorStateSerializer() {}

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig customScalarAdapters) {
        // getClass() works as a null check: a null argument throws NullPointerException here.
        reader.getClass();
        customScalarAdapters.getClass();
        String cursor = null;
        Node4 node = null;
        while (true) {
            // Any result other than 0 or 1 ends the loop. A repeated field overwrites the earlier
            // value.
            final int selectionIndex = reader.selectName(CursorStateSerializer.FIELD_NAMES);
            if (selectionIndex == 0) {
                cursor = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
            }
            else {
                if (selectionIndex != 1) {
                    break;
                }
                final UserAdapter11 nodeSerializer = UserAdapter11.INSTANCE;
                final UniversalAdapter stringAdapter = Adapters.StringAdapter;
                final NullableAdapter2 nullable = new NullableAdapter2(nodeSerializer, false);
                node = (Node4) StringBuilders.readObject(nullable, reader, customScalarAdapters);
            }
        }
        // Both fields are required. Cursor is checked first, so it is the one reported when both
        // are missing.
        if (cursor == null) {
            FieldAssertions.missingField(reader, "cursor");
            throw null;
        }
        if (node != null) {
            return new CursorState(cursor, node);
        }
        FieldAssertions.missingField(reader, "node");
        throw null;
    }

    @Override
    public final void write(final JsonWriter2 writer, final KeyedConfig customScalarAdapters, final Object value) {
        final CursorState cursorState = (CursorState) value;
        writer.getClass();
        customScalarAdapters.getClass();
        cursorState.getClass();
        writer.name("cursor");
        Adapters.StringAdapter.write(writer, customScalarAdapters, cursorState.cursor);
        writer.name("node");
        final JsonAdapter nodeAdapter = UserAdapter11.INSTANCE;
        final Node4 node = cursorState.node;
        // The node is wrapped in its own JSON object, matching readObject on the read side.
        writer.beginObject();
        nodeAdapter.write(writer, customScalarAdapters, node);
        writer.endObject();
    }
}
