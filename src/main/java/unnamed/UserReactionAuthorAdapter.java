/*
 * Converts a UserReactionAuthor between JSON and its __typename plus an optional
 * ReactionAuthorFragment. fromJson reads a leading __typename and reads the fragment from the
 * rewound object only when AppUtils2.shouldAllow accepts the type set {UserReactionAuthor}
 * together with the typename and keyedConfig's falseVariables and deferredFragmentIdentifiers;
 * otherwise the fragment stays null. toJson writes __typename, and adds the fragment's fields to
 * the same open object only when a fragment is present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserReactionAuthorAdapter implements Adapter {
    public static final UserReactionAuthorAdapter INSTANCE = new UserReactionAuthorAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (typename == null) {
            // A missing __typename goes to ImageHelper.throwIllegalStateMessage instead of
            // Assertions.missingField, and nothing is built; null is returned if that call
            // returns.
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        ReactionAuthorFragment fragment = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserReactionAuthor"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers)) {
            // The reader is rewound only when the fragment will be read, so the fragment reader
            // starts from the object's first name.
            jsonReader.rewind();
            fragment = ReactionAuthorFragmentAdapter.read(jsonReader, keyedConfig);
        }
        return new UserReactionAuthor(typename, fragment);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        UserReactionAuthor userReactionAuthor = (UserReactionAuthor) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        userReactionAuthor.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, userReactionAuthor.typename);
        ReactionAuthorFragment reactionAuthorFragment = userReactionAuthor.fragment;
        if (reactionAuthorFragment != null) {
            ReactionAuthorFragmentAdapter.write(jsonWriter, keyedConfig, reactionAuthorFragment);
        }
    }
}
