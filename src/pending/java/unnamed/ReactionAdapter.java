package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "reaction"});

    /**
     * Reads names until one outside FIELD_NAMES comes up: index 0 is id and 1 is reaction. A
     * repeated field keeps its last value.
     */
    public static ReactionData readReaction(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        String id = null;
        ReactionInfo reaction = null;
        while (true) {
            int index = jsonReader.selectName(ReactionAdapter.FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // id is required, but reaction may stay null if it is absent or its read hit a
                    // GraphQL error.
                    if (id == null) {
                        JsonErrors.missingField(jsonReader, "id");
                        throw null;
                    }
                    return new ReactionData(id, reaction);
                }
                // A new adapter is built for each reaction field read.
                ErrorAwareJsonAdapter adapter = new ErrorAwareJsonAdapter(
                        new NullableJsonAdapter(new ObjectJsonAdapter(ActivityCommentAdapter.INSTANCE, false)));
                Object value = null;
                // A GraphQL error on this field leaves the reaction null
                try {
                    value = adapter.read(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {}
                reaction = (ReactionInfo) value;
                continue;
            }
            id = (String) StringBuilders.readWith(Adapters.stringAdapter, jsonReader, keyedConfig);
        }
    }

    /**
     * Both names are always written, and a null reaction is written as JSON null rather than left
     * out.
     */
    public static void writeReaction(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, ReactionData reactionData) {
        jsonWriter.name("id");
        Adapters.stringAdapter.write(jsonWriter, keyedConfig, reactionData.id);
        jsonWriter.name("reaction");
        JsonAdapter reactionJsonAdapter = new ObjectJsonAdapter(ActivityCommentAdapter.INSTANCE, false);
        ReactionInfo reaction = reactionData.reaction;
        if (reaction == null) {
            jsonWriter.nullValue();
        } else {
            reactionJsonAdapter.write(jsonWriter, keyedConfig, reaction);
        }
    }
}
