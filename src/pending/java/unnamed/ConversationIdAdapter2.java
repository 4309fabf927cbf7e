package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ConversationIdAdapter2 implements JsonAdapter {
    public static final List conversationIdFields = CollectionsKt.listOf("conversationId");

    /**
     * Reads an object whose only field is conversationId. The loop runs only while the next name
     * matches. If the field never appears, the result holds a null id.
     */
    public static ConversationId fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        while (jsonReader.selectName(ConversationIdAdapter2.conversationIdFields) == 0) {
            ResponseAdapter adapterOf = ApolloAdapters.adapterOf(ApolloAdapters.StringAdapter);
            Object obj = null;
            try {
                obj = adapterOf.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        return new ConversationId(str);
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConversationId conversationId) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationId.getClass();
        jsonWriter.name("conversationId");
        ResponseAdapter adapterOf = ApolloAdapters.adapterOf(ApolloAdapters.StringAdapter);
        String str = conversationId.conversationId;
        // A null id is written as JSON null rather than passed to the string adapter.
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            adapterOf.toJson(jsonWriter, customScalarAdapters, str);
        }
    }
}
