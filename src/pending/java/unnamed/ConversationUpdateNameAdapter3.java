/*
 * Reads and writes the response object whose one field, conversationUpdateName, is handled by
 * ConversationUpdateNameAdapter, and builds a ConversationUpdateNameData from it. One shared
 * INSTANCE is used.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ConversationUpdateNameAdapter3 implements JsonAdapter {

    public static final ConversationUpdateNameAdapter3 INSTANCE = new ConversationUpdateNameAdapter3();

    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationUpdateName");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        ConversationUpdateNameResult2 result = null;

        while (true) {
            switch (reader.selectName(ConversationUpdateNameAdapter3.FIELD_NAMES)) {
                case 0:
                    ConversationUpdateNameAdapter adapter = ConversationUpdateNameAdapter.INSTANCE;
                    // The nested value is read through a NullableAdapter2, but a null result fails
                    // below the same way as a missing key.
                    result = (ConversationUpdateNameResult2) new NullableAdapter2(adapter, true).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    if (result != null) {
                        return new ConversationUpdateNameData(result);
                    }
                    // Reached when the key never appeared or its value was read as null.
                    JsonErrors.throwMissingField(reader, "conversationUpdateName");
                    throw null;
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ConversationUpdateNameData data = (ConversationUpdateNameData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        writer.name("conversationUpdateName");
        JsonAdapter adapter = ConversationUpdateNameAdapter.INSTANCE;

        ConversationUpdateNameResult2 result = data.conversationUpdateName;
        // A BufferedJsonWriter gets the nested object written straight into it. Any other writer
        // gets it as one value: the object is first built in a fresh BufferedJsonWriter, taken out
        // with toJson, and passed to ComposableWidgets.writeJsonValue.
        if (writer instanceof BufferedJsonWriter) {
            writer.beginObject();

            adapter.write(writer, customScalarAdapters, result);
            writer.endObject();
        } else {
            BufferedJsonWriter buffered = new BufferedJsonWriter();
            buffered.beginObject();

            adapter.write(buffered, customScalarAdapters, result);
            buffered.endObject();
            Object json = buffered.toJson();
            // Raises a NullPointerException if toJson produced null.
            json.getClass();
            ComposableWidgets.writeJsonValue(writer, json);
        }
    }
}
