package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionIdAdapter implements JsonAdapter {
    public static final List NAMES = CollectionsKt.listOf("reactionId");

    /**
     * Reads an object whose only field is reactionId. The last occurrence wins, and an absent
     * field raises a missing-field error.
     */
    public static AddReactionSuccess readReaction(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        while (jsonReader2.selectName(NAMES) == 0) {
            str = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
        }
        if (str != null) {
            return new AddReactionSuccess(str);
        }
        JsonErrors.missingField(jsonReader2, "reactionId");
        throw null;
    }
}
