package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single conversationBulkDelete field as a ConversationBulkDeleteData.
 */
public final class ConversationBulkDeleteAdapter implements JsonAdapter {
    public static final ConversationBulkDeleteAdapter INSTANCE = new ConversationBulkDeleteAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationBulkDelete");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        BulkDeleteResult result = null;
        // A repeated field keeps its last value, and reading stops at the first other name.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            BulkDeleteResultAdapter bulkDeleteResultAdapter = BulkDeleteResultAdapter.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.stringAdapter;
            result = (BulkDeleteResult) StringBuilders.readObject(new NullableAdapter2(bulkDeleteResultAdapter, true), jsonReader, customScalarAdapters);
        }
        if (result != null) {
            return new ConversationBulkDeleteData(result);
        }
        // The field is required. missingField handles its absence, and throw null ends the path if
        // that call returns.
        JsonErrors.missingField(jsonReader, "conversationBulkDelete");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ConversationBulkDeleteData data = (ConversationBulkDeleteData) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        jsonWriter.name("conversationBulkDelete");
        JsonAdapter bulkDeleteResultAdapter = BulkDeleteResultAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        BulkDeleteResult result = data.conversationBulkDelete;
        // Only a BufferedJsonWriter target is written to directly, which skips the copy below.
        if (!(jsonWriter instanceof BufferedJsonWriter)) {
            // write into a buffer first, then copy the buffered value to the target writer
            BufferedJsonWriter bufferedJsonWriter = new BufferedJsonWriter();
            bufferedJsonWriter.beginObject();
            bulkDeleteResultAdapter.write(bufferedJsonWriter, customScalarAdapters, result);
            bufferedJsonWriter.endArray();
            Object root = bufferedJsonWriter.root();
            // The buffered root must be non-null before it is copied.
            root.getClass();
            ComposableWidgets.writeJsonValue(jsonWriter, root);
            return;
        }
        jsonWriter.beginObject();
        bulkDeleteResultAdapter.write(jsonWriter, customScalarAdapters, result);
        jsonWriter.endArray();
    }
}
