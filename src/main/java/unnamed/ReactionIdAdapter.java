/*
 * Reads an AddReactionSuccess, through the static readReaction, from a JSON object whose one
 * required string field is reactionId.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionIdAdapter implements Adapter {
    public static final List NAMES = CollectionsKt.listOf("reactionId");

    public static AddReactionSuccess readReaction(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        // Reading stops at the first name other than reactionId. A repeated reactionId keeps the
        // last value.
        while (jsonReader2.selectName(NAMES) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new AddReactionSuccess(str);
        }
        // An absent reactionId ends in missingField, which throws.
        Assertions.missingField(jsonReader2, "reactionId");
        throw null;
    }
}
