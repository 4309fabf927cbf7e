/*
 * Converts TypedIdWithMeta to and from JSON through the JsonAdapter interface. read takes
 * __typename and id by name, then rewinds and lets MetaFragmentAdapter parse its fields from the
 * same object. write emits the two strings and has MetaFragmentAdapter append the metadata fields
 * to that object, with no nested key.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedIdWithMetaAdapter implements JsonAdapter {
    public static final TypedIdWithMetaAdapter INSTANCE = new TypedIdWithMetaAdapter();

    public static final List FIELD_NAMES;

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();

        String typename = null;
        String id = null;

        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                typename = (String) Adapters.STRING.fromJson(reader, config);
            } else {
                if (index != 1) {
                    break;
                }
                id = (String) Adapters.STRING.fromJson(reader, config);
            }
        }

        // Rewinding puts the reader back at the object's first field, so the fragment parse sees
        // the whole object.
        reader.rewind();
        MetaFragment metadata = MetaFragmentAdapter.fromJson(reader, config);

        // Both strings are required. A missing __typename is reported before a missing id, and
        // only after the metadata parse has run.
        if (typename == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }

        return new TypedIdWithMeta(typename, id, metadata);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        TypedIdWithMeta item = (TypedIdWithMeta) value;
        writer.getClass();
        config.getClass();
        item.getClass();

        writer.name("__typename");
        UniversalAdapter adapter = Adapters.STRING;
        adapter.write(writer, config, item.typename);

        writer.name("id");
        adapter.write(writer, config, item.id);

        List fieldNames = MetaFragmentAdapter.FIELD_NAMES;
        MetaFragmentAdapter.toJson(writer, config, item.meta);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] {"__typename", "id"});
    }
}
