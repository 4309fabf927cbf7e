package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single conversationId variable.
 */
public abstract class ConversationIdAdapter5 implements VariablesAdapter {
    public static final List fieldNames = CollectionsKt.listOf("conversationId");

    public static ConversationIdVariables parseConversationId(JsonReader2 reader, di5 customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String conversationId = null;
        while(true) {
            // Any result other than index 0 ends parsing and returns what was read so far. If the
            // field never appears, the id stays null.
            if (reader.selectName(fieldNames) != 0) {
                return new ConversationIdVariables(conversationId);
            } else {
                MultiRoleHolder wrapper = oj.a(oj.d);
                Object read = null;
                try {
                    read = wrapper.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ignored){}
                conversationId = (String) read;
            }
        }
    }

    public static void writeConversationId(JsonWriter2 writer, di5 customScalarAdapters, ConversationIdVariables value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("conversationId");
        MultiRoleHolder wrapper = oj.a(oj.d);
        String conversationId = value.conversationId;
        // A null id is written as JSON null, not skipped.
        if(conversationId == null) {
            writer.nullValue();
        } else {
            wrapper.write(writer, customScalarAdapters, conversationId);
        }
    }
}
