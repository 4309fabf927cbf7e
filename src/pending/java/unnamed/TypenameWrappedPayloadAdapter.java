package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads __typename, then rewinds so SelectionSet reads the page-info fields from the same object.
 */
public final class TypenameWrappedPayloadAdapter implements JsonAdapter {
    public static final TypenameWrappedPayloadAdapter INSTANCE = new TypenameWrappedPayloadAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String typename = null;

        reader.getClass();
        config.getClass();

        // The loop stops at the first other key. A repeated __typename keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, config);
        }
        // SelectionSet.read must see the object from its start.
        reader.rewind();
        PageInfo9 pageInfo = SelectionSet.read(reader, config);

        // This check comes after the page info was parsed. An absent __typename always ends in an
        // exception.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }
        return new PageInfoWrapper(typename, pageInfo);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        PageInfoWrapper wrapper = (PageInfoWrapper) value;

        writer.getClass();
        config.getClass();
        wrapper.getClass();

        // Write __typename
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, config, wrapper.typename);

        List fieldNames = SelectionSet.FIELD_NAMES;
        SelectionSet.write(writer, config, wrapper.pageInfo);
    }
}
