/*
 * Reads and writes a Conversation12 in GraphQL JSON: __typename and id strings, an optional
 * phoneChannel, and conversation-picker fields handled by ConversationPickerInfoSerializer on the
 * same object. Reading loops over the known names until one fails to match. It then rewinds the
 * reader and lets the picker serializer read before building the result. Writing emits the three
 * named fields and then hands the rest to that serializer.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneChannelSerializer implements JsonAdapter {
    public static final PhoneChannelSerializer instance = new PhoneChannelSerializer();
    public static final List fieldNames = CollectionsKt.listOf("__typename", "id", "phoneChannel");

    public final Object read(JsonReader2 reader, KeyedConfig adapters) {
        reader.getClass();
        adapters.getClass();
        PhoneChannel17 phoneChannel = null;
        String typename = null;
        String id = null;
        while (true) {
            // 0, 1 and 2 are positions in fieldNames; any other result, including the end of the
            // object, ends the named-field loop.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                typename = (String) Adapters.stringAdapter.fromJson(reader, adapters);
            } else if (index == 1) {
                id = (String) Adapters.stringAdapter.fromJson(reader, adapters);
            } else if (index != 2) {
                reader.rewind();
                // Runs only after the rewind, so the picker fields are read from the same JSON
                // object as the named ones.
                ConversationPickerConversationInfo conversationPickerConversationInfo = ConversationPickerInfoSerializer.read(reader, adapters);
                // __typename is checked before id, so input missing both reports __typename;
                // missingField throws, so the throw null after it is not reached.
                if (typename == null) {
                    JsonErrors.missingField(reader, "__typename");
                    throw null;
                } else if (id != null) {
                    return new Conversation12(typename, id, phoneChannel, conversationPickerConversationInfo);
                } else {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                }
            } else {
                // phoneChannel is read through nullable adapter wrappers; an
                // ApolloGraphQLException while reading it is caught and leaves phoneChannel null
                // instead of failing the whole object.
                NullableAdapter2 serializer = new NullableAdapter2(PhoneChannelAdapter.instance, false);
                Object asJsonAdapter = null;
                NullableAdapter nullable = new NullableAdapter(serializer);
                MultiRoleHolder asJsonAdapter2 = new MultiRoleHolder(nullable);
                try {
                    asJsonAdapter = asJsonAdapter2.read(reader, adapters);
                } catch (ApolloGraphQLException e) {
                }
                phoneChannel = (PhoneChannel17) asJsonAdapter;
            }
        }
    }

    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Conversation12 value2 = (Conversation12) value;
        writer.getClass();
        customScalarAdapters.getClass();
        value2.getClass();
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value2.typeName);
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value2.id);
        writer.name("phoneChannel");
        JsonAdapter nullable = new NullableAdapter2(PhoneChannelAdapter.instance, false);
        // A null phoneChannel is written as JSON null, so the key is always present in the output.
        if (value2.phoneChannel == null) {
            writer.nullValue();
        } else {
            nullable.write(writer, customScalarAdapters, value2.phoneChannel);
        }
        ConversationPickerInfoSerializer.write(writer, customScalarAdapters, value2.conversationPickerInfo);
    }
}
