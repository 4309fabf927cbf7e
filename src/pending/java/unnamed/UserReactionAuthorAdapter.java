package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserReactionAuthorAdapter implements JsonAdapter {
    public static final UserReactionAuthorAdapter INSTANCE = new UserReactionAuthorAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        // Reads __typename while it is the next name. Any other name, or the end of the object,
        // stops the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            typename = (String) StringBuilders.readWith(Adapters.STRING_ADAPTER, jsonReader, keyedConfig);
        }
        // __typename is required. Without it, reading fails before any fragment is read.
        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        ReactionAuthorFragment fragment = null;
        // The fragment is read only when shouldAllow accepts the typename for "UserReactionAuthor"
        // under the config's allow and block lists. Otherwise the fragment stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UserReactionAuthor"), keyedConfig.allowlist, typename, keyedConfig.blocklist)) {
            jsonReader.skipValue();
            fragment = ReactionAuthorFragmentAdapter.read(jsonReader, keyedConfig);
        }
        return new UserReactionAuthor(typename, fragment);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        UserReactionAuthor userReactionAuthor = (UserReactionAuthor) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        userReactionAuthor.getClass();
        jsonWriter.name("__typename");
        Adapters.STRING_ADAPTER.write(jsonWriter, keyedConfig, userReactionAuthor.typename);
        ReactionAuthorFragment reactionAuthorFragment = userReactionAuthor.fragment;
        // A null fragment means only __typename is written.
        if (reactionAuthorFragment != null) {
            ReactionAuthorFragmentAdapter.write(jsonWriter, keyedConfig, reactionAuthorFragment);
        }
    }
}
