/*
 * Converts a DueDateItem to and from a JSON object with an id string and an optional dueDate
 * instant, using Apollo's reader and writer. fromJson reads fields by index against FIELD_NAMES
 * until the reader yields any other index, then requires id; toJson writes both names in the same
 * order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapters;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class DueDateItemAdapter implements Adapter {
    public static final DueDateItemAdapter INSTANCE = new DueDateItemAdapter();
    /**
     * Order matters: selectName returns the index into this list, so 0 means id and 1 means
     * dueDate.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "dueDate");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Instant instant = null;
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (fieldIndex != 1) {
                    break;
                }
                // A repeated dueDate key overwrites the earlier value; a fresh wrapper is built
                // for each occurrence.
                Adapter adapter = new ErrorAwareAdapter(new NullableAdapter(InstantAdapter.INSTANCE));
                Object obj = null;
                try {
                    obj = adapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A GraphQL error on this field leaves the due date null.
                }
                instant = (Instant) obj;
            }
        }
        // A missing id ends in Assertions.missingField; if that call ever returns, throw null
        // raises a NullPointerException, so no item without an id is returned.
        if (str != null) {
            return new DueDateItem(str, instant);
        }
        Assertions.missingField(reader, "id");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        DueDateItem value = (DueDateItem) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("dueDate");
        Adapter jsonAdapter = InstantAdapter.INSTANCE;
        Instant instant = value.dueDate;
        // A null due date is written as an explicit JSON null rather than omitting the dueDate
        // name.
        if (instant == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, instant);
        }
    }
}
