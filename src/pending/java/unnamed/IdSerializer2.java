package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdSerializer2 implements GraphAdapter {

    public static final IdSerializer2 INSTANCE = new IdSerializer2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(GraphReader reader, ScalarAdapters scalarAdapters) {
        String idField = null;
        // The loop runs while the next name is "id", the only entry in FIELD_NAMES. A repeated id
        // keeps the last value read.
        while (reader.selectName(FIELD_NAMES) == 0) {
            idField = (String) AdapterCalls.readValue(BuiltInAdapters.stringAdapter, reader, scalarAdapters);
        }
        // An absent id field is an error, unlike conversationId, which may be null.
        if (idField == null) {
            // missingField never returns normally
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        return new IdHolder(idField);
    }

    @Override
    public final void toJson(GraphWriter writer, ScalarAdapters scalarAdapters, Object value) {
        IdHolder holder = (IdHolder) value;
        writer.name("id");
        BuiltInAdapters.stringAdapter.toJson(writer, scalarAdapters, holder.id);
    }
}
