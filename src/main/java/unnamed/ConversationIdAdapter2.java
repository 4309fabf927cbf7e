/*
 * Reads and writes the single nullable conversationId string of a ConversationId4 as one JSON
 * field. fromJson passes the value through a nullable string adapter wrapped in ErrorAwareAdapter
 * and builds the result after the field loop. toJson does the reverse and writes an explicit JSON
 * null when the id is null.
 */
package unnamed;

import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdAdapter2 {
    public static final List conversationIdFields = CollectionsKt.listOf("conversationId");

    public static ConversationId4 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        // The loop continues while the next name is conversationId. A repeated key overwrites str,
        // and if the key never appears the result is built with a null id.
        while (jsonReader.selectName(ConversationIdAdapter2.conversationIdFields) == 0) {
            ErrorAwareAdapter adapterOf = new ErrorAwareAdapter(new NullableAdapter(Adapters.StringAdapter));
            Object obj = null;
            // An ApolloGraphQLException from the adapter is swallowed and obj stays null, so a
            // field-level error gives a null id instead of failing the whole parse.
            try {
                obj = adapterOf.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        return new ConversationId4(str);
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConversationId4 conversationId) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationId.getClass();
        // Only the name/value pair is written, with no beginObject or endObject, so the caller
        // must already have opened the enclosing object.
        jsonWriter.name("conversationId");
        ErrorAwareAdapter adapterOf = new ErrorAwareAdapter(new NullableAdapter(Adapters.StringAdapter));
        String str = conversationId.conversationId;
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            adapterOf.toJson(jsonWriter, customScalarAdapters, str);
        }
    }
}
