/*
 * Reads and writes a reaction entry made of a required string id and a nullable reaction object
 * handled by ActivityCommentAdapter. readReaction fills id and reaction until selectName reports a
 * name outside FIELD_NAMES, then checks id and builds ReactionData. writeReaction emits both names
 * in the same order, id first.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReactionAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "reaction"});

    public static ReactionData readReaction(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        String id = null;
        AlertPageSourceG reaction = null;
        while (true) {
            // The index is the name's position in FIELD_NAMES: 0 for id and 1 for reaction. Any
            // other result ends the read.
            int index = jsonReader.selectName(ReactionAdapter.FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // id is required, and Assertions.missingField throws when it is absent, so
                    // ReactionData is never built without an id. A missing reaction simply stays
                    // null.
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }
                    return new ReactionData(id, reaction);
                }
                // Rebuilt for each reaction occurrence. Because value starts as null, an error on
                // a repeated reaction key also replaces any reaction read earlier.
                ErrorAwareAdapter adapter = new ErrorAwareAdapter(
                        new NullableAdapter(new ObjectAdapter(ActivityCommentAdapter.INSTANCE, false)));
                Object value = null;
                // A GraphQL error on this field leaves the reaction null
                try {
                    value = adapter.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {}
                reaction = (AlertPageSourceG) value;
                continue;
            }
            // Index 0 reads id as a string. A repeated id key overwrites the earlier value.
            id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
    }

    /**
     * Both keys are always written. A null reaction is written as a JSON null rather than left
     * out.
     */
    public static void writeReaction(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, ReactionData reactionData) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, reactionData.id);
        jsonWriter.name("reaction");
        Adapter reactionJsonAdapter = new ObjectAdapter(ActivityCommentAdapter.INSTANCE, false);
        AlertPageSourceG reaction = reactionData.reaction;
        if (reaction == null) {
            jsonWriter.nullValue();
        } else {
            reactionJsonAdapter.toJson(jsonWriter, keyedConfig, reaction);
        }
    }
}
