package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes response data that has the single field conversationMarkAsRead.
 */
public final class MarkAsReadAdapter implements JsonAdapter {
    public static final MarkAsReadAdapter INSTANCE = new MarkAsReadAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("conversationMarkAsRead");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        MarkAsReadInput value = null;

        // Only index 0 is read, and any other result ends the loop. If the key appears more than
        // once, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            MarkAsReadInputAdapter adapter = MarkAsReadInputAdapter.INSTANCE;
            ActivityStatusMapper mapper = Adapters.mapper;
            NullableAdapter2 nullable = new NullableAdapter2(adapter, true);
            value = (MarkAsReadInput) StringBuilders.readNullableValue(nullable, reader, customScalarAdapters);
        }

        // If the key never appears, value stays null and the field is reported missing.
        if (value == null) {
            JsonErrors.missingField(reader, "conversationMarkAsRead");
            throw null;
        }
        return new ConversationMarkAsReadData(value);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ConversationMarkAsReadData data = (ConversationMarkAsReadData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("conversationMarkAsRead");
        JsonAdapter adapter = MarkAsReadInputAdapter.INSTANCE;
        ActivityStatusMapper mapper = Adapters.mapper;
        MarkAsReadInput input = data.conversationMarkAsRead;
        // A writer that is not a BufferedJsonWriter gets the input built in a fresh buffer first,
        // then copied in as a JSON value. A buffered writer gets the input written directly.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter buffer = new BufferedJsonWriter();
            buffer.beginObject();
            adapter.write(buffer, customScalarAdapters, input);
            buffer.endArray();
            Object jsonValue = buffer.getResult();
            jsonValue.getClass();
            ComposableWidgets.writeJsonValue(writer, jsonValue);
        } else {
            writer.beginObject();
            adapter.write(writer, customScalarAdapters, input);
            writer.endArray();
        }
    }
}
