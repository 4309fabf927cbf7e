/*
 * Apollo adapter for a SelectionValue that holds one optional string, selection. Unlike the id
 * adapters, a missing selection key is not an error: fromJson then returns a SelectionValue whose
 * selection is null. Reading wraps the nullable string adapter in ErrorAwareAdapter and swallows
 * ApolloGraphQLException, so a field that fails to read also becomes null. toJson writes an
 * explicit JSON null when selection is null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelectionSerializer2 implements Adapter {
    public static final SelectionSerializer2 INSTANCE = new SelectionSerializer2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("selection");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String selection = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            // A new wrapper is built for each read. If fromJson throws ApolloGraphQLException,
            // value stays null and selection is overwritten with null, even if an earlier repeated
            // key had set it.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }
            selection = (String) value;
        }
        return new SelectionValue(selection);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        SelectionValue value = (SelectionValue) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("selection");
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String selection = value.selection;
        // Null is written directly with nullValue instead of going through the wrapper, so
        // selection == null produces "selection": null in the output.
        if (selection == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, selection);
        }
    }
}
