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

public final class TypenameIdAdapter implements Adapter {

    public static final TypenameIdAdapter INSTANCE = new TypenameIdAdapter();
    /**
     * Positions in this list are the case labels in read. Reordering the names changes which field
     * gets filled.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    @Override
    public Object fromJson(final JsonReader reader, final CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();

        String typename = null;
        String id = null;

        while (true) {
            // A repeated name overwrites the earlier value.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0: {
                    typename = (String) Adapters.StringAdapter.fromJson(reader, config);
                    break;
                } case 1: {
                    id = (String) Adapters.StringAdapter.fromJson(reader, config);
                    break;
                } default: {
                    // Any name other than the two listed ends the loop: its value is skipped, the
                    // activity is read, and both fields must already be set.
                    reader.skipValue();
                    Activity activity = MessageResponseAdapter.readActivity(reader, config);
                    if (typename == null) {
                        Assertions.missingField(reader, "__typename");
                        // If missingField returns normally, throw null raises a
                        // NullPointerException, so this path never yields an object.
                        throw null;
                    } else if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else {
                        return new AlertPageSourceC(typename, id, activity);
                    }
                }
            }
        }

    }

    @Override
    public void toJson(final JsonWriter writer, final CustomScalarAdapters config, final Object value) throws IOException {
        AlertPageSourceC item = (AlertPageSourceC) value;
        writer.getClass();
        config.getClass();
        item.getClass();
        // Fields are written in the same order read expects: typename, id, then the activity.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, item.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, item.id);
        MessageResponseAdapter.writeActivity(writer, config, item.activity);
    }
}
