package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for an object whose JSON has a "__typename" field next to the fields that SelectionSet
 * reads. The result pairs the typename with the page info.
 */
public final class TypenameAwareAdapter implements JsonAdapter {

    public static final TypenameAwareAdapter INSTANCE = new TypenameAwareAdapter();
    public static final List typenameKeys;

    static {
        typenameKeys = CollectionsKt.listOf("__typename");
    }

    /**
     * The loop consumes "__typename" whenever it appears. The first other key ends the loop. If no
     * "__typename" was read, JsonErrors.missingField is called.
     */
    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String typename = null;
        reader.getClass();
        customScalarAdapters.getClass();
        while (true) {
            switch (reader.selectName(typenameKeys)) {
                case 0:
                    typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                    break;
                default:
                    // Rewinding lets SelectionSet.read start from the beginning of the object, so
                    // it also sees fields that selectName has already passed.
                    reader.rewind();
                    PageInfo9 pageInfo = SelectionSet.read(reader, customScalarAdapters);
                    if (typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        throw null;
                    }
                    return new PageInfoData2(typename, pageInfo);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        PageInfoData2 data = (PageInfoData2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();
        // "__typename" is written before the page info fields, matching the key that read looks
        // for first.
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, customScalarAdapters, data.typename);
        List list = SelectionSet.responseNames;
        SelectionSet.write(writer, customScalarAdapters, data.pageInfo);
    }
}
