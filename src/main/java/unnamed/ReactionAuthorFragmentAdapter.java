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
 * The reader of the UserReactionAuthor fragment (`... on UserReactionAuthor { user { __typename id
 * ...AlertUser } }`, the Alerts document's reaction author), which UserReactionAuthorAdapter calls
 * after the typename: the required user, read buffered through ObjectWithIdAdapter.
 */
public abstract class ReactionAuthorFragmentAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("user");

    public static ReactionAuthorFragment read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        ObjectWithId user = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            user = (ObjectWithId) new ObjectAdapter(ObjectWithIdAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
        }
        if (user == null) {
            Assertions.missingField(reader, "user");
            throw null;
        }
        return new ReactionAuthorFragment(user);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReactionAuthorFragment value) throws IOException {
        writer.name("user");
        new ObjectAdapter(ObjectWithIdAdapter.INSTANCE, true).toJson(writer, customScalarAdapters, value.user);
    }
}
