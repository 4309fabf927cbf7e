/*
 * Reads and writes the single-field object holding totalCount as an OpenTasks2, through one shared
 * INSTANCE.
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

public final class TotalCountAdapter2 implements Adapter {

    public static final TotalCountAdapter2 INSTANCE = new TotalCountAdapter2();

    public static final List FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        Integer totalCount = null;

        // Each time the reader selects totalCount its integer is read, so a repeated key keeps the
        // last value. Any other index ends the loop.
        while (reader.selectName(FIELD_NAMES) == 0) {
            totalCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }

        if (totalCount != null) {
            return new OpenTasks2(totalCount);
        }
        // Reached when totalCount never appeared. Assertions.missingField raises the error, so the
        // throw below is not reached.
        Assertions.missingField(reader, "totalCount");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        OpenTasks2 openTasks = (OpenTasks2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        openTasks.getClass();

        // Only the name and value are written; the enclosing braces are left to the caller, as
        // ContactIdPhoneNumbersAdapter does around its nested adapter.
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, openTasks.totalCount);
    }
}
