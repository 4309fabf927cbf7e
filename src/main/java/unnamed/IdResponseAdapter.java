/*
 * Converts between a JSON object holding one nullable string field named id and an IdResponse,
 * using Apollo's nullable string adapter in both directions. read takes the id from the reader's
 * current object. write emits only the name and the value, so the caller must already have begun
 * the enclosing object and must end it afterwards.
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

public abstract class IdResponseAdapter implements Adapter {
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    public static IdResponse read(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        // selectName returns 0 only for "id", and any other result ends the loop. When the id key
        // repeats, the last value read wins, and a field error on that pass leaves it null.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the id null
            }
            id = (String) value;
        }
        return new IdResponse(id);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, IdResponse idResponse) throws IOException {
        jsonWriter.name("id");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String id = idResponse.id;
        if (id == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, keyedConfig, id);
        }
    }
}
