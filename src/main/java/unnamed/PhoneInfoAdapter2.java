/*
 * Apollo adapter that reads and writes a PhoneNumber15 made of an id, a formatted string and an
 * isBlocked flag. fromJson loops over the keys and stores each recognised value by its position in
 * RESPONSE_NAMES. It builds the result once selectName returns an index outside that list. toJson
 * writes the three fields in the same order, using the string and boolean adapters.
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

public final class PhoneInfoAdapter2 implements Adapter {
    public static final PhoneInfoAdapter2 instance = new PhoneInfoAdapter2();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted", "isBlocked"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        Boolean isBlocked = null;
        // The loop exits only by returning or by a missing-field error, so every path out either
        // builds the object or throws.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                formatted = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                if (id != null) {
                    if (formatted != null) {
                        if (isBlocked != null) {
                            return new PhoneNumber15(id, formatted, isBlocked);
                        }
                        Assertions.missingField(reader, "isBlocked");
                        throw null;
                    }
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }
                Assertions.missingField(reader, "id");
                throw null;
            } else {
                isBlocked = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneNumber15 value1 = (PhoneNumber15) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        writer.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, value1.id);
        writer.name("formatted");
        adapter.toJson(writer, customScalarAdapters, value1.formatted);
        writer.name("isBlocked");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value1.isBlocked);
    }
}
