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

public abstract class ConversationIdAdapter {
    public static final List NAMES = CollectionsKt.listOf("conversationId");

    public static ConversationId fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String string = null;
        // Reads every field that matches index 0 of NAMES. The last occurrence wins, and an absent
        // field gives a null id.
        while (jsonReader.selectName(ConversationIdAdapter.NAMES) == 0) {
            NullableAdapter multiRoleHolder = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = multiRoleHolder.fromJson(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // a failed read leaves the id null
            }
            string = (String) value;
        }
        return new ConversationId(string);
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, ConversationId conversationId) throws IOException {
        jsonWriter.name("conversationId");
        NullableAdapter multiRoleHolder = new NullableAdapter(Adapters.StringAdapter);
        String string = conversationId.conversationId;
        // A null id is written as an explicit JSON null, not omitted.
        if (string == null) {
            jsonWriter.nullValue();
        } else {
            multiRoleHolder.toJson(jsonWriter, keyedConfig, string);
        }
    }
}
