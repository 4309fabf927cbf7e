/*
 * Reads and writes the single-field JSON object holding an optional string "selection", mapping it
 * to and from a SelectionValue. A missing field or a failed string decode yields a null selection
 * instead of an error.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

// Adapter for a 1-field JSON object: { "selection": String? }
public final class SelectionFieldAdapter implements Adapter {

    public static final SelectionFieldAdapter INSTANCE = new SelectionFieldAdapter();
    public static final List fieldNames = CollectionsKt.listOf("selection");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        String selection = null;
        // The loop runs only while the next name matches index 0 ("selection"); a repeated field
        // keeps the last value.
        while (reader.selectName(fieldNames) == 0) {
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object decoded = null;
            // An ApolloGraphQLException during decoding is swallowed, leaving decoded null, so
            // that error surfaces as a null selection.
            try {
                decoded = adapter.fromJson(reader, adapters);
            } catch (ApolloGraphQLException ignored) {
            }
            selection = (String) decoded;
        }
        // Unlike KeyFieldAdapter, absence is not checked: if "selection" never appears, the value
        // is built with null.
        return new SelectionValue(selection);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
        SelectionValue selection = (SelectionValue) value;

        writer.name("selection");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String value2 = selection.selection;
        // A null selection is written as an explicit JSON null, so the name always has a value
        // after it.
        if (value2 == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, adapters, value2);
        }
    }
}
