package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TypedIdWithMetaAdapter implements Adapter {
    public static final TypedIdWithMetaAdapter INSTANCE = new TypedIdWithMetaAdapter();

    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        String typename = null;
        String id = null;

        // Reads fields until a name other than __typename or id comes up. If a field repeats, its
        // last value wins.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                if (index != 1) {
                    break;
                }
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }

        // The same object is read again from its start by the metadata fragment adapter, which
        // picks out its own fields. Without the rewind it would see only what was left.
        reader.rewind();
        MetaFragment metadata = MetaFragmentAdapter.fromJson(reader, config);

        // __typename and id are both required. They are checked after the metadata has been read.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }

        return new TypedIdWithMeta(typename, id, metadata);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        TypedIdWithMeta item = (TypedIdWithMeta) value;
        writer.getClass();
        config.getClass();
        item.getClass();

        writer.name("__typename");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, config, item.typename);

        writer.name("id");
        adapter.toJson(writer, config, item.id);

        List fieldNames = MetaFragmentAdapter.FIELD_NAMES;
        MetaFragmentAdapter.toJson(writer, config, item.meta);
    }

    static {
        FIELD_NAMES = CollectionsKt.listOf(new String[] {"__typename", "id"});
    }
}
