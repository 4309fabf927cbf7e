/*
 * Reads and writes a JSON object whose one field, "conversationId", is a nullable string, mapping
 * it to ConversationId4. read yields null both when the field is absent and when its adapter
 * raises a GraphQL field error; write always emits the name, followed by either null or the
 * string.
 */
package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdSerializer2 implements GraphAdapter {

    public static final List FIELD_NAMES = CollectionsKt.listOf("conversationId");

    public static ConversationId4 read(GraphReader reader, ScalarAdapters scalarAdapters) {
        String conversationIdField = null;
        // Each match replaces the previous value, so with a repeated name the last one wins; no
        // match leaves the id null.
        while (reader.selectName(ConversationIdSerializer2.FIELD_NAMES) == 0) {
            OptionalAdapter adapter = BuiltInAdapters.nullable(BuiltInAdapters.textAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(reader, scalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the value null
            }
            conversationIdField = (String) value;
        }
        return new ConversationId4(conversationIdField);
    }

    public static void write(GraphWriter writer, ScalarAdapters scalarAdapters, ConversationId4 value) {
        writer.name("conversationId");
        OptionalAdapter adapter = BuiltInAdapters.nullable(BuiltInAdapters.textAdapter);
        String conversationId = value.conversationId;
        // Null is written out explicitly rather than omitted, so the field name is always followed
        // by a value.
        if (conversationId == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, scalarAdapters, conversationId);
        }
    }
}
