/*
 * Converts between a JSON object holding a single required "id" string and a Group9 value, using
 * Apollo's JsonReader and JsonWriter. fromJson matches names against FIELD_NAMES with selectName
 * and fails when id never appears. toJson emits only the id name and value, with no beginObject or
 * endObject, so the caller opens and closes the surrounding object.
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
import kotlin.jvm.internal.Intrinsics;

public final class IdJsonAdapter implements Adapter {

    public static final IdJsonAdapter INSTANCE = new IdJsonAdapter();

    public static final List<String> FIELD_NAMES;

    static {
        FIELD_NAMES = CollectionsKt.listOf("id");
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;

        // Each match at index 0 overwrites id, so a repeated "id" keeps its last value; any other
        // selectName result ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        // Assertions.missingField raises an error naming the absent field, so a Group9 is never
        // built with a null id.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }

        return new Group9(id);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        Group9 value = (Group9) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
}
