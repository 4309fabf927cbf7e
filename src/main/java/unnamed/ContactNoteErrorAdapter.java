/*
 * Converts an object with one nullable string field, inputErrorReason, between JSON and
 * InputErrorPayload. readInputError fills a local while the reader keeps matching that name.
 * writeInputError always emits the key, followed by either a string or an explicit null.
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

public abstract class ContactNoteErrorAdapter implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

    public static InputErrorPayload readInputError(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        // FIELD_NAMES holds one entry, so selectName matching it gives 0 and the loop continues;
        // any other result ends the loop. A repeated field overwrites str with its last value.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the value null
            }
            str = (String) value;
        }
        // If the field never appears, or every read hits a field error, the payload carries a null
        // reason.
        return new InputErrorPayload(str);
    }

    public static void writeInputError(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, InputErrorPayload inputErrorPayload) throws IOException {
        jsonWriter.name("inputErrorReason");
        NullableAdapter nullableAdapter = new NullableAdapter(Adapters.StringAdapter);
        String inputErrorReason = inputErrorPayload.inputErrorReason;
        // A null reason is written with nullValue, so the key written at 37 always gets a value.
        if (inputErrorReason == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter, customScalarAdapters, inputErrorReason);
        }
    }
}
