/*
 * Reads and writes a JSON object holding one nullable "conversationId" string, and maps it to and
 * from ConversationNotFound. decodeFrom consumes fields until the reader reports a name other than
 * conversationId. encodeTo emits that single field and writes JSON null when the id is absent.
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

public abstract class ConversationIdSerializer implements Adapter {
    public static final List<String> fieldNames = CollectionsKt.listOf("conversationId");

    public static ConversationNotFound decodeFrom(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String str = null;
        // selectName returns 0 only for "conversationId", and any other result ends the loop, so a
        // missing field yields a ConversationNotFound with a null id rather than an error.
        while (jsonReader.selectName(fieldNames) == 0) {
            Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {
            }
            // If the nullable string adapter throws ApolloGraphQLException, value stays null and
            // the id is recorded as null.
            str = (String) value;
        }
        return new ConversationNotFound(str);
    }

    public static void encodeTo(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, ConversationNotFound conversationNotFound) throws IOException {
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversationNotFound.getClass();
        jsonWriter.name("conversationId");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String conversationId = conversationNotFound.conversationId;
        if (conversationId == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, keyedConfig, conversationId);
        }
    }
}
