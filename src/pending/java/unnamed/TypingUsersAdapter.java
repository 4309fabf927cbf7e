package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypingUsersAdapter implements JsonAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("typingUsers");

    /**
     * Reads the typingUsers object. The field is required, so a missing count goes to
     * JsonErrors.missingField.
     */
    public static ConversationTypingUsersUpdate fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Count count = null;
        while (jsonReader.selectName(TypingUsersAdapter.RESPONSE_NAMES) == 0) {
            Count_ResponseAdapter_Count countAdapter = Count_ResponseAdapter_Count.INSTANCE;
            ScalarAdapter defaultAdapter = ApolloAdapters.DefaultAdapter;
            count = (Count) AdapterUtils.readWith(new NullableAdapter2(countAdapter, false), jsonReader, customScalarAdapters);
        }
        if (count != null) {
            return new ConversationTypingUsersUpdate(count);
        }
        JsonErrors.missingField(jsonReader, "typingUsers");
        // If missingField returns normally, this throws a NullPointerException, so the method
        // never returns null.
        throw null;
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConversationTypingUsersUpdate conversationTypingUsersUpdate) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationTypingUsersUpdate.getClass();
        jsonWriter.name("typingUsers");
        JsonAdapter countAdapter = Count_ResponseAdapter_Count.INSTANCE;
        ScalarAdapter defaultAdapter = ApolloAdapters.DefaultAdapter;
        Count typingUsers = conversationTypingUsersUpdate.typingUsers;
        // The count is written as a nested object between begin and end markers.
        jsonWriter.beginObject();
        countAdapter.toJson(jsonWriter, customScalarAdapters, typingUsers);
        jsonWriter.endObject();
    }
}
