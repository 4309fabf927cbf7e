/*
 * Reads and writes a BooleanWrapper as a JSON object with one nullable boolean under the key "_".
 * Reading turns a GraphQL field error into null instead of failing. Writing emits JSON null when
 * the value is absent and otherwise writes it through the error-aware boolean adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NullableBooleanWrapperAdapter implements Adapter {
    public static final List<String> wrapperKeys = CollectionsKt.listOf("_");

    public static BooleanWrapper readWrapper(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Object obj;
        Boolean bool = null;
        // selectName returns 0 only while the next name is "_", and any other result ends the
        // loop. If the key repeats, the last value wins. If the key never appears, the wrapper
        // holds null.
        while (reader.selectName(wrapperKeys) == 0) {
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.BooleanAdapter);
            try {
                obj = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
                obj = null;
            }
            bool = (Boolean) obj;
        }
        return new BooleanWrapper(bool);
    }

    public static void writeWrapper(JsonWriter writer, CustomScalarAdapters customScalarAdapters, BooleanWrapper wrapper) throws IOException {
        // The name is written before the null check, so the key is present whether the value is
        // null or not.
        writer.name("_");
        ErrorAwareAdapter adapter = new ErrorAwareAdapter(Adapters.BooleanAdapter);
        Boolean raw = wrapper.value;
        if (raw == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, raw);
        }
    }
}
