/*
 * Converts a ChatListSpamState to and from Apollo JSON with two required fields, id and
 * participants. fromJson expects the reader to be inside an already opened object and loops on
 * selectName until it returns anything other than 0 or 1, then validates. toJson likewise writes
 * only name/value pairs, so the caller opens and closes the enclosing object. Each participant is
 * framed as its own JSON object here around a call to AnonymousParticipantAdapter.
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
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationSerializer2 implements Adapter {
    public static final ConversationSerializer2 INSTANCE = new ConversationSerializer2();

    /**
     * Positions in this list are what selectName returns: 0 for id and 1 for participants, so
     * reordering it changes which case reads which field.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "participants");

    @Override
    public ChatListSpamState fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        List participants = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // An array whose elements are each read as an object through ObjectAdapter
                    // wrapped around AnonymousParticipantAdapter.
                    participants = (List) new ListAdapter(new ObjectAdapter(AnonymousParticipantAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters);
                    break;
                // Reached once selectName returns neither 0 nor 1; both fields must have been seen
                // by then, and a missing one fails the read through Assertions.missingField before
                // any object is built.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (participants == null) {
                        Assertions.missingField(reader, "participants");
                        throw null;
                    }
                    return new ChatListSpamState(id, participants);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        // Only the two fields are written, id first and then participants, with no
        // beginObject/endObject around them.
        ChatListSpamState value = (ChatListSpamState) o;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("participants");
        Adapter participantAdapter = AnonymousParticipantAdapter.INSTANCE;
        List participants = (List) value.participants;
        writer.beginArray();
        Iterator it = participants.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Elements are buffered first unless the writer already buffers.
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter bufferedWriter = new MapJsonWriter();
                bufferedWriter.beginObject();
                Object tempValue = obj;
                participantAdapter.toJson(bufferedWriter, customScalarAdapters, tempValue);
                bufferedWriter.endObject();
                // root() returns what the buffered writer built for this element; it must be
                // non-null before it is passed to JsonWriters.writeAny with the real writer.
                Object tempResult = bufferedWriter.root();
                Intrinsics.checkNotNull(tempResult);
                JsonWriters.writeAny(writer, tempResult);
            } else {
                Object tempValue2 = obj;
                // A MapJsonWriter already holds values in memory, so the element is framed and
                // written straight into it.
                writer.beginObject();
                participantAdapter.toJson(writer, customScalarAdapters, tempValue2);
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
