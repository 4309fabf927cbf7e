package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the data object that holds the single conversationMarkAsUnreadBulk field.
 */
public final class ConversationMarkAsUnreadBulkAdapter implements JsonAdapter {

    public static final ConversationMarkAsUnreadBulkAdapter INSTANCE = new ConversationMarkAsUnreadBulkAdapter();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("conversationMarkAsUnreadBulk");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        // These getClass calls act as null checks: a null argument throws NullPointerException
        // here.
        reader.getClass();
        customScalarAdapters.getClass();
        ConversationMarkAsUnreadBulk conversationMarkAsUnreadBulk = null;
        // Reads while the next name is the expected field, so a repeated field keeps its last
        // value. Any other name ends the loop.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            UniversalAdapter adapter = Adapters.STRING;
            conversationMarkAsUnreadBulk = (ConversationMarkAsUnreadBulk) StringBuilders.readNested(new NullableAdapter2(ConversationMarkAsUnreadBulkResultAdapter.INSTANCE, true), reader, customScalarAdapters);
        }
        // An absent or null field fails the read instead of producing data without a result.
        if(conversationMarkAsUnreadBulk != null) {
            return new ConversationMarkAsUnreadBulkData(conversationMarkAsUnreadBulk);
        }
        JsonErrors.missingField(reader, "conversationMarkAsUnreadBulk");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        ConversationMarkAsUnreadBulkData data = (ConversationMarkAsUnreadBulkData) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        writer.name("conversationMarkAsUnreadBulk");
        JsonAdapter jsonAdapter = ConversationMarkAsUnreadBulkResultAdapter.INSTANCE;
        UniversalAdapter adapter = Adapters.STRING;
        ConversationMarkAsUnreadBulk conversationMarkAsUnreadBulk = data.conversationMarkAsUnreadBulk;
        // A writer that is not a BufferedJsonWriter gets the object built as a buffered tree first
        // and then copied over as one value. A BufferedJsonWriter is written to directly.
        if (!(writer instanceof BufferedJsonWriter)) {
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            jsonAdapter.write(bufferedJsonWriter, customScalarAdapters, conversationMarkAsUnreadBulk);
            bufferedJsonWriter.endObject();
            Object object = bufferedJsonWriter.root();
            object.getClass();
            ComposableWidgets.writeJsonValue(writer, object);
            return;
        }
        writer.beginObject();
        jsonAdapter.write(writer, customScalarAdapters, conversationMarkAsUnreadBulk);
        writer.endObject();
    }
}
