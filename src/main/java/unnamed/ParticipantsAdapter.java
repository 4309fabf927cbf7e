/*
 * Reads and writes ConversationData3, an object with a string id and a list of participant
 * objects. fromJson loops over keys with selectName and parses participants through a ListAdapter
 * of ObjectAdapter-wrapped ParticipantJsonAdapter. It requires both keys before it builds the
 * result. toJson writes id, then opens a JSON array and writes each participant as its own object.
 * When the target is not a MapJsonWriter, each participant is first buffered in one.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ParticipantsAdapter implements Adapter {
    public static final ParticipantsAdapter INSTANCE = new ParticipantsAdapter();
    /**
     * Key order fixes the case indices: 0 is id and 1 is participants.
     */
    public static final List FIELD_NAMES;
    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // Raw list of whatever ParticipantJsonAdapter produces; null means the key has not been
        // seen yet.
        List participants = null;

        while(true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    ParticipantJsonAdapter participantAdapter = ParticipantJsonAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    ObjectAdapter objectAdapter = new ObjectAdapter(participantAdapter, true);
                    // ListAdapter applies the object adapter to each array element in order; an
                    // empty JSON array gives an empty list, which still counts as present.
                    participants = (List) new ListAdapter(objectAdapter).fromJson(jsonReader, customScalarAdapters);
                    break;
                default:
                    // id is checked before participants, so the error names id when both are
                    // absent.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }

                    if (participants == null) {
                        Assertions.missingField(jsonReader, "participants");
                        throw null;
                    }

                    return new ConversationData3(id, participants);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ConversationData3 group = (ConversationData3)value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        group.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, group.id);
        jsonWriter.name("participants");
        Adapter participantAdapter = ParticipantJsonAdapter.INSTANCE;
        // The loop below dereferences this list, so it must be non-null.
        List participants = (List) group.participants;

        // The brackets wrap the loop, so an empty list is written as an empty array.
        jsonWriter.beginArray();
        for (Object participant : participants) {
            // A writer that is not buffered gets each element built in its own MapJsonWriter
            // and copied as a value, so both paths emit the same array of objects.
            if (!(jsonWriter instanceof MapJsonWriter)) {
                MapJsonWriter buffered = new MapJsonWriter();
                buffered.beginObject();
                participantAdapter.toJson(buffered, customScalarAdapters, participant);
                buffered.endObject();
                Object root = buffered.root();
                root.getClass();
                // The buffered element is replayed inside the already open array; continue skips
                // the direct path.
                Adapters.AnyAdapter.toJson(jsonWriter, CustomScalarAdapters.Empty, root);
                continue;
            }
            // Direct path for MapJsonWriter targets: the element's fields go between its own
            // object braces.
            jsonWriter.beginObject();
            participantAdapter.toJson(jsonWriter, customScalarAdapters, participant);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "participants"});
    }
}
