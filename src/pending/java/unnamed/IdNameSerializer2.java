package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNameSerializer2 implements JsonAdapter {
    public static final IdNameSerializer2 INSTANCE = new IdNameSerializer2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String displayName = null;
        // The loop exits only through the else branch, once selectName returns something other
        // than 0 or 1. Both fields must be set by then.
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            // Index 0 is id and index 1 is displayName. A repeated name overwrites the earlier
            // value.
            if (fieldIndex != 0) {
                if (fieldIndex == 1) {
                    displayName = (String) AdapterReads.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                } else {
                    // id is checked before displayName, so when both are missing the error names
                    // id.
                    if (id != null) {
                        if (displayName != null) {
                            return new LinkedBy2(id, displayName);
                        }
                        JsonErrors.missingField(reader, "displayName");
                        // The throw null after missingField ensures read never returns a partially
                        // filled LinkedBy2.
                        throw null;
                    }
                    JsonErrors.missingField(reader, "id");
                    throw null;
                }
            } else {
                id = (String) AdapterReads.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        LinkedBy2 value = (LinkedBy2) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Writes id then displayName, the same order as FIELD_NAMES.
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        universalAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        universalAdapter.write(writer, customScalarAdapters, value.displayName);
    }
}
