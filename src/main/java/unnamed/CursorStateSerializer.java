/*
 * Converts a CursorState, which pairs a cursor string with a Node4, to and from Apollo JSON.
 * fromJson matches each field name against FIELD_NAMES. It reads cursor with the string adapter
 * and reads node through UserAdapter11 wrapped in an ObjectAdapter, and it rejects input missing
 * either field. toJson writes both fields back in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CursorStateSerializer implements Adapter {

    public static final CursorStateSerializer INSTANCE = new CursorStateSerializer();
    public static final List FIELD_NAMES;

    static {
        // The order matters: index 0 in fromJson means cursor and index 1 means node.
        FIELD_NAMES = CollectionsKt.listOf(new String[] { "cursor", "node" });
    }

    public CursorStateSerializer() {}

    @Override
    public final Object fromJson(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String cursor = null;
        Node4 node = null;
        while (true) {
            // Only indexes 0 and 1 are handled; any other result ends the loop, so reading stops
            // at the first name that is not cursor or node.
            final int selectionIndex = reader.selectName(CursorStateSerializer.FIELD_NAMES);
            if (selectionIndex == 0) {
                cursor = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
            else {
                if (selectionIndex != 1) {
                    break;
                }
                final UserAdapter11 nodeSerializer = UserAdapter11.INSTANCE;
                final Adapter stringAdapter = Adapters.StringAdapter;
                // UserAdapter11 is wrapped in an ObjectAdapter with false as its second argument.
                // If the field repeats, each later read overwrites the earlier node.
                final ObjectAdapter nullable = new ObjectAdapter(nodeSerializer, false);
                node = (Node4) nullable.fromJson(reader, customScalarAdapters);
            }
        }
        // Both fields are required; an absent cursor goes to Assertions.missingField, and the
        // throw null after it keeps control from reaching the constructor.
        if (cursor == null) {
            Assertions.missingField(reader, "cursor");
            throw null;
        }
        if (node != null) {
            return new CursorState(cursor, node);
        }
        // Reached only when cursor was read but node was not, so the missing-field report names
        // node.
        Assertions.missingField(reader, "node");
        throw null;
    }

    @Override
    public final void toJson(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final Object value) throws IOException {
        final CursorState cursorState = (CursorState) value;
        writer.getClass();
        customScalarAdapters.getClass();
        cursorState.getClass();
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, cursorState.cursor);
        writer.name("node");
        final Adapter nodeAdapter = UserAdapter11.INSTANCE;
        final Node4 node = cursorState.node;
        // Unlike fromJson, which reads node through ObjectAdapter, the writer here brackets
        // UserAdapter11's output with beginObject and endObject.
        writer.beginObject();
        nodeAdapter.toJson(writer, customScalarAdapters, node);
        writer.endObject();
    }
}
