/*
 * Converts the JSON object holding a contact's email `totalCount` to and from EmailsTotal using
 * Apollo's reader and writer. fromJson takes values only for names that selectName matches to
 * `totalCount`, keeping the last one read, and rejects an object without it. toJson writes just
 * that one field.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a contact's `emails(first: 1) { totalCount }` of the Contact document into EmailsTotal, as
 * ContactJsonAdapter3 reads it.
 */
public final class EmailsTotalJsonAdapter implements Adapter {
    public static final EmailsTotalJsonAdapter INSTANCE = new EmailsTotalJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer totalCount = null;
        // The loop ends at the first name that selectName does not match to index 0. A repeated
        // `totalCount` overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // A missing or null count goes to Assertions.missingField, which throws. No EmailsTotal is
        // ever built without a count.
        if (totalCount == null) {
            Assertions.missingField(reader, "totalCount");
            throw null;
        }
        return new EmailsTotal(totalCount);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        EmailsTotal value = (EmailsTotal) o;
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }
}
