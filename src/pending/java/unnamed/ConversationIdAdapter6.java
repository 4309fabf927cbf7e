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

public abstract class ConversationIdAdapter6 implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationId");

    public static ConversationId readConversation(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Reads while selectName matches the only field. A repeated key overwrites the earlier
        // value, and an absent key yields ConversationId(null).
        while (reader.selectName(FIELD_NAMES) == 0) {
            Object obj = null;
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            // An ApolloGraphQLException is swallowed, leaving the id null.
            try {
                obj = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        return new ConversationId(str);
    }

    public static void writeConversation(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConversationId value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        // A null value throws before anything is written.
        value.getClass();
        writer.name("conversationId");
        NullableAdapter nullable = new NullableAdapter(Adapters.StringAdapter);
        String str = value.conversationId;
        if (str == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, str);
        }
    }
}
