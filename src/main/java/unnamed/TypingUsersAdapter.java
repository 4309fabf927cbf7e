/*
 * Converts a ConversationTypingUsersUpdate to and from JSON through its single required
 * typingUsers field. In both directions the inner fields are handled by CountAdapter2.INSTANCE.
 * fromJson wraps that adapter in an ObjectAdapter, while toJson writes the object braces around it
 * itself, so the two sides read and write the same shape.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class TypingUsersAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("typingUsers");

    /**
     * Reads the typingUsers object. The field is required, so a missing count goes to
     * Assertions.missingField.
     */
    public static ConversationTypingUsersUpdate fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        TypingUsers count = null;
        // The loop continues while the next name is typingUsers. A repeated key overwrites the
        // earlier value, and any other result ends the loop with whatever was read last.
        while (jsonReader.selectName(TypingUsersAdapter.RESPONSE_NAMES) == 0) {
            CountAdapter2 countAdapter = CountAdapter2.INSTANCE;
            Adapter defaultAdapter = Adapters.AnyAdapter;
            count = (TypingUsers) new ObjectAdapter(countAdapter, false).fromJson(jsonReader, customScalarAdapters);
        }
        if (count != null) {
            return new ConversationTypingUsersUpdate(count);
        }
        Assertions.missingField(jsonReader, "typingUsers");
        throw null;
    }

    public static void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ConversationTypingUsersUpdate conversationTypingUsersUpdate) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        conversationTypingUsersUpdate.getClass();
        jsonWriter.name("typingUsers");
        Adapter countAdapter = CountAdapter2.INSTANCE;
        Adapter defaultAdapter = Adapters.AnyAdapter;
        TypingUsers typingUsers = conversationTypingUsersUpdate.typingUsers;
        // The braces are written here rather than through ObjectAdapter, so CountAdapter2.toJson
        // writes into an object that is already open. This mirrors how fromJson reads the object
        // through ObjectAdapter.
        jsonWriter.beginObject();
        countAdapter.toJson(jsonWriter, customScalarAdapters, typingUsers);
        jsonWriter.endObject();
    }
}
