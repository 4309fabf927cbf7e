package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object with a required "id" and a required "participants" array.
 */
public final class ParticipantsAdapter implements JsonAdapter {
    public static final ParticipantsAdapter INSTANCE = new ParticipantsAdapter();
    public static final List FIELD_NAMES;
    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        List participants = null;

        while(true) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readValue(Adapters.StringAdapter, jsonReader, customScalarAdapters);
                    break;
                case 1:
                    ParticipantJsonAdapter participantAdapter = ParticipantJsonAdapter.INSTANCE;
                    StringJsonAdapter stringAdapter = Adapters.StringAdapter;
                    NullableAdapter2 objectAdapter = new NullableAdapter2(participantAdapter, true);
                    // Each element is read through the nullable-wrapped participant adapter. The
                    // list itself must be present and non-null or the read fails below.
                    participants = (List) ConcatFormatter.readWith(new ListWrapperAdapter(objectAdapter, 0), jsonReader, customScalarAdapters);
                    break;
                default:
                    if (id == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    }

                    if (participants == null) {
                        JsonErrors.missingField(jsonReader, "participants");
                        throw null;
                    }

                    return new ParticipantGroup(id, participants);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        ParticipantGroup group = (ParticipantGroup)value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        group.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.write(jsonWriter, customScalarAdapters, group.id);
        jsonWriter.name("participants");
        JsonAdapter participantAdapter = ParticipantJsonAdapter.INSTANCE;
        // participants must be non-null. An empty list writes an empty array.
        List participants = (List) group.participants;

        jsonWriter.beginArray();
        for (Object participant : participants) {
            // A writer that is not buffered gets each element built in its own BufferedJsonWriter
            // and copied as a value, so both paths emit the same array of objects.
            if (!(jsonWriter instanceof BufferedJsonWriter)) {
                BufferedJsonWriter buffered = new BufferedJsonWriter();
                buffered.beginObject();
                participantAdapter.write(buffered, customScalarAdapters, participant);
                buffered.endObject();
                Object root = buffered.root();
                root.getClass();
                ComposableWidgets.writeJsonValue(jsonWriter, root);
                continue;
            }
            jsonWriter.beginObject();
            participantAdapter.write(jsonWriter, customScalarAdapters, participant);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }

    static {
        // List order sets the indices used in read: "id" is 0 and "participants" is 1.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "participants"});
    }
}
