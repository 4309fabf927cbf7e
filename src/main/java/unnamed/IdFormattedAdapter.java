/*
 * Maps a JSON object with string fields id and formatted to and from PhoneNumber16, as a stateless
 * Apollo Adapter singleton; both fields are required when reading.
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

public final class IdFormattedAdapter implements Adapter {
    public static final IdFormattedAdapter INSTANCE = new IdFormattedAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            // selectName gives 0 for id and 1 for formatted, by position in RESPONSE_NAMES, and
            // any other result ends the loop; a field seen twice keeps its last value.
            int U0 = reader.selectName(RESPONSE_NAMES);
            if (U0 == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (U0 != 1) {
                break;
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // missingField throws; id is checked before formatted, so with both absent the error names
        // id.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (str2 != null) {
            return new PhoneNumber16(str, str2);
        } else {
            Assertions.missingField(reader, "formatted");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // Writes only the two name/value pairs, not the surrounding braces, and fails with
        // ClassCastException for anything but PhoneNumber16.
        PhoneNumber16 value = (PhoneNumber16) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.formatted);
    }
}
