/*
 * Reads and writes a JSON object with the string keys id and formatted as a PhoneNumber9, using
 * one shared instance that keeps no state. fromJson collects both keys in any order and reports a
 * missing one through Assertions.missingField. toJson writes id first and formatted second.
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

public final class IdFormattedJsonAdapter implements Adapter {
    public static final IdFormattedJsonAdapter INSTANCE = new IdFormattedJsonAdapter();
    public static final List RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        while (true) {
            // selectName gives 0 for id and 1 for formatted, and any other result ends the loop. A
            // repeated key overwrites the earlier value.
            int selectName = reader.selectName(RESPONSE_KEYS);
            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    break;
                }
                formatted = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // id is checked before formatted, so an object that lacks both keys is reported as missing
        // id.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (formatted != null) {
            return new PhoneNumber9(id, formatted);
        }
        Assertions.missingField(reader, "formatted");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // The caller must pass a PhoneNumber9, or the cast fails.
        PhoneNumber9 value2 = (PhoneNumber9) value;
        writer.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value2.id);
        writer.name("formatted");
        adapter.toJson(writer, customScalarAdapters, value2.formatted);
    }
}
