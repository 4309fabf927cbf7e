package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelSerializer implements Adapter {
    public static final PhoneChannelSerializer instance = new PhoneChannelSerializer();
    /**
     * The selectName results 0, 1 and 2 follow this list order.
     */
    public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "phoneChannel");

    public final Object fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
        reader.getClass();
        adapters.getClass();
        PhoneChannel17 phoneChannel = null;
        String typename = null;
        String id = null;
        while (true) {
            // Fields may arrive in any order, and a repeated field keeps its last value.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, adapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, adapters);
            } else if (index != 2) {
                reader.skipValue();
                ConversationPickerConversationInfo conversationPickerConversationInfo = ConversationPickerInfoSerializer.fromJson(reader, adapters);
                // Both __typename and id are required. A missing __typename is reported before a
                // missing id.
                if (typename == null) {
                    Assertions.missingField(reader, "__typename");
                    throw null;
                } else if (id != null) {
                    return new Conversation12(typename, id, phoneChannel, conversationPickerConversationInfo);
                } else {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
            } else {
                // phoneChannel may be null.
                ObjectAdapter serializer = new ObjectAdapter(PhoneChannelAdapter.instance, false);
                Object asJsonAdapter = null;
                NullableAdapter nullable = new NullableAdapter(serializer);
                NullableAdapter asJsonAdapter2 = new NullableAdapter(nullable);
                try {
                    asJsonAdapter = asJsonAdapter2.fromJson(reader, adapters);
                } catch (ApolloGraphQLException e) {
                }
                phoneChannel = (PhoneChannel17) asJsonAdapter;
            }
        }
    }

    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Conversation12 value2 = (Conversation12) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        // Writes the fields in the order __typename, id, phoneChannel, then the picker fields.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.typeName);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value2.id);
        writer.name("phoneChannel");
        Adapter nullable = new ObjectAdapter(PhoneChannelAdapter.instance, false);
        // A null phoneChannel is written as an explicit JSON null and is not omitted.
        if (value2.phoneChannel == null) {
            writer.nullValue();
        } else {
            nullable.toJson(writer, customScalarAdapters, value2.phoneChannel);
        }
        ConversationPickerInfoSerializer.toJson(writer, customScalarAdapters, value2.conversationPickerInfo);
    }
}
