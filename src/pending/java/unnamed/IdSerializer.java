package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdSerializer implements JsonAdapter {
    public static final IdSerializer INSTANCE = new IdSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("id");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // Reads while the next name is id, and any other result ends the loop. A repeated id keeps
        // the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            id = (String) AdapterReads.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
        }
        // A missing id goes to missingField. The throw null after it means read never returns
        // without a ConversationId.
        if (id != null) {
            return new ConversationId(id);
        }
        JsonErrors.missingField(reader, "id");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        ConversationId value = (ConversationId) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id);
    }
}
