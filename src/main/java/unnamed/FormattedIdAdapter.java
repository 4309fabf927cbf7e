/*
 * Converts between FormattedId and a JSON object whose two required string fields are id and
 * formatted, through the shared INSTANCE. fromJson reads fields in any order until an unknown name
 * or the object's end, then demands both. toJson writes id before formatted.
 */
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

public final class FormattedIdAdapter implements Adapter {
    public static final FormattedIdAdapter INSTANCE;
    public static final List keys;

    static {
        FormattedIdAdapter formattedIdAdapter = new FormattedIdAdapter();
        INSTANCE = formattedIdAdapter;
        List listOf = CollectionsKt.listOf(new String[]{"id", "formatted"});
        keys = listOf;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        while (true) {
            // Index 0 is id and 1 is formatted. Example: {"formatted":"A","id":"7"} sets
            // formatted, then id; the next selectName misses, and FormattedId("7","A") is
            // returned. A repeated key keeps its last value.
            int index = reader.selectName(keys);
            if (index != 0) {
                if (index != 1) {
                    // id is checked first, so when both fields are missing the missing-field error
                    // names id.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (formatted != null) {
                        return new FormattedId(id, formatted);
                    }
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }
                Adapter universalAdapter = Adapters.StringAdapter;
                formatted = (String) universalAdapter.fromJson(reader, customScalarAdapters);
            } else {
                Adapter universalAdapter2 = Adapters.StringAdapter;
                id = (String) universalAdapter2.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // obj must be a FormattedId; any other type fails this cast.
        FormattedId value = (FormattedId) obj;
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("formatted");
        universalAdapter.toJson(writer, customScalarAdapters, value.formatted);
    }
}
