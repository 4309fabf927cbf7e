/*
 * Reads and writes an object with a single required integer, totalCount, and produces
 * ContactsV2TotalCount. fromJson loops while the reader keeps matching totalCount, so a repeated
 * key leaves the last value, and toJson writes just that one field.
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

public final class CountResponseSerializer implements Adapter {
    public static final CountResponseSerializer INSTANCE = new CountResponseSerializer();
    public static final List FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer totalCount = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // selectName yields 0 only for totalCount, and any other result stops reading.
        while (reader.selectName(FIELD_NAMES) == 0) {
            totalCount = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // An object with no totalCount key is reported as a missing field rather than defaulting
        // to zero.
        if (totalCount == null) {
            Assertions.missingField(reader, "totalCount");
            throw null;
        }
        return new ContactsV2TotalCount(totalCount);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        ContactsV2TotalCount value = (ContactsV2TotalCount) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }
}
