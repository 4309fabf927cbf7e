/*
 * Reads and writes a ConversationId4 whose only member is a nullable "conversationId" string,
 * through static helpers on a class with no instance. Reading loops over matched names and turns a
 * JSON null or a GraphQL error into a null id. Writing emits the name and then either null or the
 * string.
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

public abstract class ConversationIdAdapter3 implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("conversationId");

    public static ConversationId4 readConversationId(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        // Each matched key replaces id, and an absent key leaves it null, so a ConversationId4 is
        // returned either way.
        while (jsonReader.selectName(fieldNames) == 0) {
            // A fresh NullableAdapter for each matched key turns a JSON null into a null String.
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object result = null;
            try {
                result = adapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            id = (String) result;
        }
        return new ConversationId4(id);
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConversationId4 conversationId4) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // Null arguments, including the value, fail here with NullPointerException before the name
        // is written.
        conversationId4.getClass();
        jsonWriter.name("conversationId");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String conversationId = conversationId4.conversationId;
        // The null branch writes nullValue directly, so the adapter only ever receives a non-null
        // string.
        if (conversationId == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, customScalarAdapters, conversationId);
        }
    }
}
