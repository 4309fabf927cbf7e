/*
 * Maps a JSON object with the string fields "id" and "name" to a PhoneChannel2 and back. Both
 * fields are required when reading, and writing emits them in a fixed order.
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

public final class IdNameSerializer implements Adapter {
    public static final IdNameSerializer INSTANCE = new IdNameSerializer();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name"});

    @Override // unnamed.FieldAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        while (true) {
            // selectName gives 0 for "id" and 1 for "name", and any other result ends the loop.
            // The two fields may therefore come in either order, and a repeated field keeps its
            // last value.
            int index = reader.selectName(fieldNames);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // id is checked before name, so when both fields are absent the error names "id".
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (str2 != null) {
            return new PhoneChannel2(str, str2);
        }
        Assertions.missingField(reader, "name");
        throw null;
    }

    @Override // unnamed.FieldAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PhoneChannel2 value = (PhoneChannel2) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Only name/value pairs are written here, with no beginObject or endObject. The caller
        // must already have opened the enclosing object.
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
