package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyNamePairSerializer implements JsonAdapter {
    /**
     * A name's position here is the index selectName returns: 0 for key, 1 for name.
     */
    public static final List KEYS = CollectionsKt.listOf((Object[]) new String[]{"key", "name"});
    public static final KeyNamePairSerializer INSTANCE = new KeyNamePairSerializer();

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        Template4 value = (Template4) obj;
        writer.name("key");
        UniversalAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(writer, customScalarAdapters, value.key);
        writer.name("name");
        stringAdapter.write(writer, customScalarAdapters, value.name);
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String str = null;
        String str2 = null;
        // Fields may come in either order. The first index other than 0 or 1 ends reading.
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                UniversalAdapter stringAdapter = Adapters.stringAdapter;
                str = (String) StringBuilders.fromJson(stringAdapter, reader, customScalarAdapters);
            } else if (index != 1) {
                // Both fields are required. key is checked before name, so when both are missing
                // only key is reported. throw null is reached only if missingField returns.
                if (str == null) {
                    CollectionSerializer.missingField(reader, "key");
                    throw null;
                }
                if (str2 != null) {
                    return new Template4(str, str2);
                }
                CollectionSerializer.missingField(reader, "name");
                throw null;
            } else {
                UniversalAdapter stringAdapter2 = Adapters.stringAdapter;
                str2 = (String) StringBuilders.fromJson(stringAdapter2, reader, customScalarAdapters);
            }
        }
    }
}
