/*
 * Reads and writes the fields of a JSON object whose only field is "id", mapping it to and from a
 * UserId2 that wraps the string, with Apollo's string adapter converting the value.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdAdapter2 implements Adapter {
    public static final IdAdapter2 INSTANCE = new IdAdapter2();
    public static final List keys;

    static {
        keys = CollectionsKt.listOf("id");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        // selectName yields 0 while the next name is "id", and any other result ends the loop, so
        // a repeated "id" keeps its last value.
        while(reader.selectName(keys) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }

        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else {
            return new UserId2(id);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Writes only the name and value, with no beginObject or endObject here, so the caller
        // must have opened the enclosing object.
        UserId2 userId = (UserId2)value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, userId.value);
    }
}
