/*
 * Converts a PhoneMenu2 to and from a JSON object with one optional "selection" string field,
 * using Apollo's adapter interfaces. Reading loops over object names until selectName gives
 * something other than 0, then builds the result from whatever was read. Writing always emits the
 * one name, followed by either a string or JSON null.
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

public final class SelectionSerializer implements Adapter {
    public static final SelectionSerializer INSTANCE = new SelectionSerializer();
    public static final List NAMES = CollectionsKt.listOf("selection");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String selection = null;
        while (true) {
            // Index 0 means the name was "selection"; any other result ends the loop. If the key
            // repeats, each read overwrites the last, so the final value wins.
            if (reader.selectName(NAMES) == 0) {
                // A fresh error-aware wrapper around the nullable string adapter is built for each
                // occurrence of the field.
                ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object result = null;
                try {
                    result = nullable.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error leaves the selection null
                }
                selection = (String) result;
            } else {
                // No field is required, so an object without "selection" still yields a PhoneMenu2
                // with a null selection.
                return new PhoneMenu2(selection);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneMenu2 phoneMenu2 = (PhoneMenu2) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneMenu2.getClass();
        writer.name("selection");
        ErrorAwareAdapter nullable = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        // The selection is what gets written under "selection"; null is emitted directly as JSON
        // null.
        String str = phoneMenu2.selection;
        if (str == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, str);
        }
    }
}
