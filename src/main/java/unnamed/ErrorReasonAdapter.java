/*
 * Reads and writes the single "reason" field of a ContactUnexpectedError as a nullable JSON
 * string, using the Apollo JSON reader and writer. readReason scans the object's field names,
 * keeps the value read for "reason" and builds the error from it. write emits the same key and
 * writes JSON null when the reason is null.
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

public abstract class ErrorReasonAdapter implements Adapter {
    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static ContactUnexpectedError readReason(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop runs only while the next name matches "reason" (index 0 of reasonKeys) and ends
        // on any other result. If the key repeats, str holds the last value read.
        while (reader.selectName(ErrorReasonAdapter.reasonKeys) == 0) {
            // Wrapping the string adapter lets a JSON null read as Java null instead of failing.
            Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // An unreadable reason is treated as absent.
            }
            // A read that threw leaves value null, so str is reset to null even if an earlier
            // "reason" had a value.
            str = (String) value;
        }
        return new ContactUnexpectedError(str);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ContactUnexpectedError contactUnexpectedError) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        contactUnexpectedError.getClass();
        jsonWriter.name("reason");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String string = contactUnexpectedError.reason;
        // The key is always written; a null reason becomes an explicit JSON null rather than being
        // left out.
        if (string == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, customScalarAdapters, string);
        }
    }
}
