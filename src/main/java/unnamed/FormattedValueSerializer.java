/*
 * Reads and writes a value object with two required string fields, an id and its formatted text,
 * in GraphQL JSON. Reading fills each field when its name index comes up, in any order. It builds
 * the object once an index that matches neither name appears, and it fails if either field is
 * still null. Writing always emits id first, then formatted.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormattedValueSerializer implements Adapter {
    public static final FormattedValueSerializer INSTANCE = new FormattedValueSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String formatted = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                // Index 0 is id and 1 is formatted, following the order in FIELD_NAMES. Any other
                // index ends reading.
                if (index != 1) {
                    // id is checked first, so when both fields are absent the error names id, not
                    // formatted.
                    if (id != null) {
                        if (formatted != null) {
                            return new FormattedValue(id, formatted);
                        }
                        Assertions.missingField(reader, "formatted");
                        throw null;
                    }
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                // A repeated field overwrites the string read earlier.
                formatted = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        FormattedValue data = (FormattedValue) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, data.id);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, config, data.formatted);
    }
}
