package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import com.apollographql.apollo.api.CustomScalarAdapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdSerializer2 implements Adapter {

    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationId");

    public static ConversationId read(JsonReader reader, CustomScalarAdapters scalarAdapters) {
        String conversationIdField = null;
        // A repeated conversationId keeps the last value. If the field is absent, the result holds
        // null rather than failing.
        while (reader.selectName(ConversationIdSerializer2.FIELD_NAMES) == 0) {
            Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(reader, scalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the value null
            }
            conversationIdField = (String) value;
        }
        return new ConversationId(conversationIdField);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters scalarAdapters, ConversationId value) throws IOException {
        writer.name("conversationId");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String conversationId = value.conversationId;
        // A null id is written as an explicit JSON null, so the field is always present in the
        // output.
        if (conversationId == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, scalarAdapters, conversationId);
        }
    }
}
