/*
 * Converts JSON objects with the string fields id and formatted to and from PhoneNumber6. fromJson
 * collects fields by their position in fieldNames until selectName returns any other index, then
 * checks that both were seen and builds the value. toJson writes the two fields in that same
 * order.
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

public final class IdFormattedSerializer implements Adapter {
    public static final IdFormattedSerializer instance = new IdFormattedSerializer();

    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String formatted = null;

        while (true) {
            int nameIndex = reader.selectName(fieldNames);
            // Fields may arrive in any order; a repeated one overwrites its earlier value.
            switch (nameIndex) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, config);
                    break;
                case 1:
                    formatted = (String) Adapters.StringAdapter.fromJson(reader, config);
                    break;
                default:
                    // Both fields are required; each one left unset is reported through
                    // Assertions.missingField before PhoneNumber6 is built.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                    }

                    if (formatted == null) {
                        Assertions.missingField(reader, "formatted");
                    }

                    return new PhoneNumber6(id, formatted);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // Only the two name-value pairs are written here; opening and closing the enclosing object
        // is left to the caller.
        PhoneNumber6 obj = (PhoneNumber6) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, obj.id);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, config, obj.formatted);
    }
}
