/*
 * Holds one shared INSTANCE that turns an assignee object into Assignee3 and back. fromJson
 * gathers id and displayName by their RESPONSE_NAMES index and requires both, and toJson writes
 * them as two name-value pairs into an object opened by the caller.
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
 * The reader AssignmentAdapter2 calls for a TaskAssignedToUserEvent's `assignedTo { id displayName }` (LoadTaskHistory's
 * document), in Apollo's generated form, into Assignee3, which nothing else reads.
 */
public final class TeamRefJsonAdapter implements Adapter {
    public static final TeamRefJsonAdapter INSTANCE = new TeamRefJsonAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String displayName = null;
        while (true) {
            // For {"displayName":"d1","id":"u1"} the loop sets displayName at index 1, then id at
            // index 0, and returns Assignee3(u1, d1).
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // A missing field stops the read through missingField rather than returning a partial
        // Assignee3.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (displayName == null) {
            Assertions.missingField(reader, "displayName");
            throw null;
        }
        return new Assignee3(id, displayName);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The raw Adapter hands over an Object, so anything but an Assignee3 fails this cast
        // before any name is written.
        Assignee3 assignee = (Assignee3) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, assignee.getAssigneeId());
        writer.name("displayName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, assignee.getDisplayName());
    }
}
