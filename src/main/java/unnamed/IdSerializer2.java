/*
 * Converts between a JSON object holding one "id" string and an IdHolder, as a shared Apollo
 * adapter. fromJson reads only names listed in FIELD_NAMES and fails when "id" never appears;
 * toJson writes the same name back, so the two directions stay symmetric.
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

public final class IdSerializer2 implements Adapter {

    public static final IdSerializer2 INSTANCE = new IdSerializer2();
    /**
     * Name list handed to selectName, where a result of 0 means the next name is "id".
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        String idField = null;
        // Loops while the next name matches "id"; a repeated "id" overwrites the earlier value, so
        // the last one wins.
        while (reader.selectName(FIELD_NAMES) == 0) {
            idField = (String) Adapters.StringAdapter.fromJson(reader, scalarAdapters);
        }
        if (idField == null) {
            // missingField never returns normally
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new IdHolder(idField);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
        IdHolder holder = (IdHolder) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, scalarAdapters, holder.id);
    }
}
