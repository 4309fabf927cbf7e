package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the MentionEntityUser branch of a mention's entity (`... on MentionEntityUser { user { id
 * displayName status } }`, GraphQlFieldSchemas' userFieldList) into OnMentionEntityUser2, the user through
 * UserSerializer (UserSummary3); the static reader MentionEntityAdapter2 calls.
 */
public abstract class OnMentionEntityUserAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static OnMentionEntityUser2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        UserSummary3 user = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = (UserSummary3) new ObjectAdapter(UserSerializer.INSTANCE, false).fromJson(reader, customScalarAdapters);
        }
        if (user == null) {
            Assertions.missingField(reader, "user");
            throw null;
        }
        return new OnMentionEntityUser2(user);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnMentionEntityUser2 value) throws IOException {
        writer.name("user");
        new ObjectAdapter(UserSerializer.INSTANCE, false).toJson(writer, customScalarAdapters, value.user);
    }
}
