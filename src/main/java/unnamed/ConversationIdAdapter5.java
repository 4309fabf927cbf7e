/*
 * Reads and writes the single conversationId field of ConversationIdVariables as JSON with
 * Apollo's reader and writer, going through an ErrorAwareAdapter around the nullable string
 * adapter. The getClass calls at the start of each method throw NullPointerException on a null
 * argument.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdAdapter5 {
    public static final List fieldNames = CollectionsKt.listOf("conversationId");

    public static ConversationIdVariables parseConversationId(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String conversationId = null;
        while(true) {
            // selectName yields 0 only for conversationId; any other result ends the loop, so a
            // missing field leaves conversationId null and a repeated one keeps its last value.
            if (reader.selectName(fieldNames) != 0) {
                return new ConversationIdVariables(conversationId);
            } else {
                ErrorAwareAdapter wrapper = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object read = null;
                try {
                    read = wrapper.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ignored){}
                // If reading threw ApolloGraphQLException, read is still null here, so the field
                // becomes null instead of the parse failing.
                conversationId = (String) read;
            }
        }
    }

    public static void writeConversationId(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConversationIdVariables value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("conversationId");
        ErrorAwareAdapter wrapper = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String conversationId = value.conversationId;
        // Null is written directly as JSON null; only non-null values go through the wrapper.
        if(conversationId == null) {
            writer.nullValue();
        } else {
            wrapper.toJson(writer, customScalarAdapters, conversationId);
        }
    }
}
