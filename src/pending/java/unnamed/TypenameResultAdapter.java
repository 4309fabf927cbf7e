package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypenameResultAdapter implements JsonAdapter {
    public static final TypenameResultAdapter INSTANCE = new TypenameResultAdapter();
    public static final List typenameFields = CollectionsKt.listOf("__typename");

    @Override
    public Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String typename = null;
        // Reads __typename for as long as selectName matches it. A repeated key keeps the last
        // value.
        while (reader.selectName(typenameFields) == 0) {
            typename = (String) StringBuilders.fromJson(Adapters.STRING, reader, customScalarAdapters);
        }
        // Rewinding lets the page-info selection set read the same object again from its start.
        reader.rewind();
        PageInfo9 pageInfo = SelectionSet.fromJson(reader, customScalarAdapters);
        // Page info is parsed before this check. A null typename means the key never appeared.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfo8(typename, pageInfo);
    }

    @Override
    public void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object obj) {
        PageInfo8 value = (PageInfo8) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        Adapters.STRING.write(writer, customScalarAdapters, value.typename);
        List fields = SelectionSet.RESPONSE_NAMES;
        SelectionSet.toJson(writer, customScalarAdapters, value.pageInfo);
    }
}
