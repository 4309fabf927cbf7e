/*
 * Static read and write helpers map a JSON object holding one nullable conversationId string to
 * and from ConversationId4. Reading turns a GraphQL error on that field into null. Writing always
 * emits the key, with an explicit JSON null when the id is null.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdAdapter6 implements JsonAdapter {
    /**
     * The read loop continues only while selectName returns 0, the index of this single name.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationId");

    public static ConversationId4 readConversation(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // Reads while selectName matches the only field. A repeated key overwrites the earlier
        // value, and an absent key yields ConversationId4(null).
        while (reader.selectName(FIELD_NAMES) == 0) {
            Object obj = null;
            MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
            try {
                // An ApolloGraphQLException thrown here is swallowed, so obj stays null and that
                // occurrence is stored as a null id.
                obj = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        return new ConversationId4(str);
    }

    public static void writeConversation(JsonWriter2 writer, KeyedConfig customScalarAdapters, ConversationId4 value) {
        writer.getClass();
        customScalarAdapters.getClass();
        // A null value fails here with NullPointerException before anything is written.
        value.getClass();
        writer.name("conversationId");
        MultiRoleHolder nullable = Adapters.nullable(Adapters.stringAdapter);
        String str = value.conversationId;
        if (str == null) {
            writer.nullValue();
        } else {
            nullable.write(writer, customScalarAdapters, str);
        }
    }
}
