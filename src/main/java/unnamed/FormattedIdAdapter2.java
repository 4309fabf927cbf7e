/*
 * Converts a JSON object holding id and formatted to and from a PhoneNumber7. fromJson collects
 * both strings in either order and, once the reader yields an index other than 0 or 1, requires
 * both before building the object. toJson writes them back as id then formatted through the shared
 * string adapter.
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

public final class FormattedIdAdapter2 implements Adapter {

    public static final FormattedIdAdapter2 INSTANCE = new FormattedIdAdapter2();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String formatted = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                // Any index other than 0 or 1 means no further wanted field. A missing id is
                // reported before a missing formatted value, and missingField throws, so the throw
                // after it is not reached.
                if (index != 1) {
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (formatted != null) {
                        return new PhoneNumber7(id, formatted);
                    }
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }
                formatted = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PhoneNumber7 phoneNumber = (PhoneNumber7) value;
        // Dereferencing the writer and the value makes a null fail before anything is written.
        writer.getClass();
        phoneNumber.getClass();
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, phoneNumber.id);
        writer.name("formatted");
        stringAdapter.toJson(writer, config, phoneNumber.formatted);
    }
}
