package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameAdapter3 implements JsonAdapter {
    public static final TypenameAdapter3 INSTANCE = new TypenameAdapter3();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String __typename = null;
        // Every leading __typename entry is read, and if it repeats the last one wins. Reading
        // stops at the first other name.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
        }
        // Rewinding lets SelectionSet.read see the whole object again, including the fields passed
        // over above.
        reader.rewind();
        PageInfo9 pageInfo = SelectionSet.read(reader, customScalarAdapters);
        if (__typename != null) {
            return new PageInfoData4(__typename, pageInfo);
        }
        // A response without __typename fails here instead of returning partial data.
        JsonErrors.missingField(reader, "__typename");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        PageInfoData4 data = (PageInfoData4) value;
        writer.name("__typename");
        Adapters.StringAdapter.write(writer, customScalarAdapters, data.typename);
        SelectionSet.write(writer, customScalarAdapters, data.pageInfo);
    }
}
