package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNameSerializer implements FieldAdapter {
    public static final IdNameSerializer INSTANCE = new IdNameSerializer();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override // unnamed.FieldAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        // Fields may come in any order. A repeated field keeps its last value, and any index other
        // than 0 or 1 ends the loop.
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                str2 = (String) StringBuilders.readWith(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
            } else {
                str = (String) StringBuilders.readWith(BuiltInAdapters.stringAdapter, reader, customScalarAdapters);
            }
        }
        // Both fields are required. If missingField returns instead of throwing, throw null still
        // aborts with a NullPointerException.
        if (str == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (str2 != null) {
            return new PhoneChannel2(str, str2);
        }
        JsonErrors.missingField(reader, "name");
        throw null;
    }

    @Override // unnamed.FieldAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        PhoneChannel2 value = (PhoneChannel2) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // id is written before name, in the same order as fieldNames. Both use the plain string
        // adapter.
        writer.name("id");
        UniversalAdapter stringAdapter = BuiltInAdapters.stringAdapter;
        stringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("name");
        stringAdapter.write(writer, customScalarAdapters, value.name);
    }
}
