package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * JSON adapter for ChatListSpamState. Both id and participants must be present when reading.
 */
public final class ConversationSerializer2 implements JsonAdapter {
    public static final ConversationSerializer2 INSTANCE = new ConversationSerializer2();

    /**
     * The order here is relied on: selectName returns an index into this list, and the read switch
     * maps 0 to id and 1 to participants.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "participants");

    @Override
    public ChatListSpamState read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        List participants = null;
        while (true) {
            // Loops field by field until selectName returns anything other than 0 or 1, then
            // validates and builds the result.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readString(Adapters.STRING, reader, customScalarAdapters);
                    break;
                case 1:
                    // Each array element is read through the participant adapter wrapped in
                    // NullableAdapter2.
                    participants = (List) AdapterCalls.readList(new TypedDelegate(new NullableAdapter2(AnonymousParticipantAdapter.INSTANCE, true), 0), reader, customScalarAdapters);
                    break;
                default:
                    // A missing required field is reported through missingField. throw null is
                    // reached only if that call returns.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (participants == null) {
                        JsonErrors.missingField(reader, "participants");
                        throw null;
                    }
                    return new ChatListSpamState(id, participants);
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object o) {
        ChatListSpamState value = (ChatListSpamState) o;
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, value.id);
        writer.name("participants");
        JsonAdapter participantAdapter = AnonymousParticipantAdapter.INSTANCE;
        List participants = (List) value.participants;
        // Each participant is written as one JSON object inside the array.
        writer.beginArray();
        Iterator it = participants.iterator();
        while (it.hasNext()) {
            Object obj = it.next();
            // Elements are buffered first unless the writer already buffers.
            if (!(writer instanceof BufferedJsonWriter)) {
                // Writes the element into a standalone buffer, then copies the finished tree into
                // the outer writer.
                BufferedJsonWriter bufferedWriter = new BufferedJsonWriter();
                bufferedWriter.beginObject();
                Object tempValue = obj;
                participantAdapter.write(bufferedWriter, customScalarAdapters, tempValue);
                bufferedWriter.endObject();
                Object tempResult = bufferedWriter.root();
                // The buffered root must exist after endObject. checkNotNull throws if it does
                // not.
                Intrinsics.checkNotNull(tempResult);
                ComposableWidgets.writeJsonValue(writer, tempResult);
            } else {
                Object tempValue2 = obj;
                writer.beginObject();
                participantAdapter.write((JsonWriter2) writer, customScalarAdapters, tempValue2);
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
