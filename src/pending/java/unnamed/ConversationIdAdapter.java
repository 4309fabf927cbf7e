/*
 * Reads and writes the conversationId object for Apollo: fromJson collects its single optional
 * string field, and toJson writes it back, null included.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdAdapter implements JsonAdapter {
    public static final List NAMES = CollectionsKt.listOf("conversationId");

    /**
     * When no matching field is present, the result holds a null id.
     */
    public static ConversationId4 fromJson(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String string = null;
        // selectName returns 0 for conversationId, and the loop ends on any other result; a
        // repeated field overwrites the earlier value.
        while (jsonReader.selectName(ConversationIdAdapter.NAMES) == 0) {
            MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.STRING);
            Object value = null;
            try {
                value = multiRoleHolder.read(jsonReader, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // a failed read leaves the id null
            }
            string = (String) value;
        }
        return new ConversationId4(string);
    }

    public static void toJson(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, ConversationId4 conversationId) {
        jsonWriter.name("conversationId");
        MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.STRING);
        String string = conversationId.conversationId;
        // Null is written directly, so the nullable string adapter is only called with an actual
        // value.
        if (string == null) {
            jsonWriter.nullValue();
        } else {
            multiRoleHolder.write(jsonWriter, keyedConfig, string);
        }
    }
}
