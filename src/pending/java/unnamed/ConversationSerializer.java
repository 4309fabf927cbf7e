package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for ConversationData3, reading and writing the "id" and "participants" fields.
 */
public final class ConversationSerializer implements JsonAdapter {
    public static final ConversationSerializer INSTANCE = new ConversationSerializer();
    /**
     * The order is significant: selectName index 0 reads "id" and index 1 reads "participants".
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "participants"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();

        String id = null;
        List participants = null;

        // Reads fields until selectName returns anything other than 0 or 1. A repeated name
        // overwrites the earlier value.
        while (true) {
            int n = reader.selectName(fieldNames);
            if (n == 0) {
                id = (String) StringBuilders.readString(Adapters.a, reader, config);
                continue;
            }
            if (n == 1) {
                AnonymousParticipantAdapter3 inner = AnonymousParticipantAdapter3.INSTANCE;
                UniversalAdapter universal = Adapters.a;
                NullableAdapter2 listAdapter = new NullableAdapter2(inner, true);
                TypedDelegate delegate = new TypedDelegate(listAdapter, 0);
                participants = (List) StringBuilders2.collectWithDelegate(delegate, reader, config);
                continue;
            }
            break;
        }

        // Both fields are required. If throwMissingField ever returned, the "throw null" would
        // still raise NullPointerException, so no ConversationData3 is built with a null field.
        if (id == null) {
            JsonErrors.throwMissingField(reader, "id");
            throw null;
        }
        if (participants == null) {
            JsonErrors.throwMissingField(reader, "participants");
            throw null;
        }

        return new ConversationData3(id, participants);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        ConversationData3 data = (ConversationData3) value;
        writer.getClass();
        config.getClass();
        data.getClass();

        writer.name("id");
        Adapters.a.write(writer, config, data.id);

        writer.name("participants");
        JsonAdapter inner = AnonymousParticipantAdapter3.INSTANCE;
        List items = (List) data.participants;

        writer.beginArray();
        for (Object item : items) {
            // Other writers get each participant built as an object in a fresh BufferedJsonWriter,
            // then copied in as a JSON value. A BufferedJsonWriter is written to directly.
            if (!(writer instanceof BufferedJsonWriter)) {
                BufferedJsonWriter buffer = new BufferedJsonWriter();
                buffer.beginObject();
                inner.write(buffer, config, item);
                buffer.endObject();
                Object json = buffer.toJsonValue();
                json.getClass();
                ComposableWidgets.writeJsonValue(writer, json);
            } else {
                writer.beginObject();
                inner.write(writer, config, item);
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
