/*
 * Converts a sender JSON object to SenderName and back through Apollo's Adapter contract. fromJson
 * matches each key against RESPONSE_NAMES and fills the field at that index, and toJson writes the
 * same four keys. Neither method opens or closes the object, so the caller must already have
 * framed it.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a direct message's sender (`from { id firstName lastName displayName }` in LoadDirectConversations'
 * document) into SenderName, as MessageSerializer2 reads it, its four fields required as
 * SenderName holds them.
 */
public final class SenderNameAdapter implements Adapter {
    public static final SenderNameAdapter INSTANCE = new SenderNameAdapter();
    /**
     * The position of each name is the branch fromJson takes for it, so reordering this list means
     * reordering those branches.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "firstName", "lastName", "displayName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // All four start as null, so a key absent from the response is caught at the object's end,
        // and a repeated key keeps its last value.
        String id = null;
        String firstName = null;
        String lastName = null;
        String displayName = null;
        while (true) {
            // Keys may come in any order: {"lastName":"Lee","id":"u1",...} yields index 2 and then
            // 0, which fills lastName before id.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                firstName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                lastName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // An index outside 0..3 ends the object. Each required field still null at that
                // point fails in Assertions.missingField under its key, checked id first, so no
                // SenderName is built with a null field.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (firstName == null) {
                    Assertions.missingField(reader, "firstName");
                    throw null;
                }
                if (lastName == null) {
                    Assertions.missingField(reader, "lastName");
                    throw null;
                }
                if (displayName == null) {
                    Assertions.missingField(reader, "displayName");
                    throw null;
                }
                return new SenderName(id, firstName, lastName, displayName);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // A value that is not a SenderName fails this cast with ClassCastException before anything
        // is written.
        SenderName value = (SenderName) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("firstName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getFirstName());
        writer.name("lastName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getLastName());
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDisplayName());
    }
}
