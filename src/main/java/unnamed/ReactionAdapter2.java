/*
 * Reads and writes a ContactNoteReaction2 as a JSON object with a required id string and a
 * reaction object that may be null. read matches field names through selectName against
 * FIELD_NAMES, so index 0 is id and index 1 is reaction. write emits the same two fields in that
 * order, with the reaction handled by CommentAdapter2.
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

public abstract class ReactionAdapter2 {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "reaction"});

    public static ContactNoteReaction2 read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Reaction3 reaction = null;
        String id = null;
        while (true) {
            int fieldIndex = jsonReader.selectName(FIELD_NAMES);
            // Any index other than 0 or 1 ends the field loop.
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    break;
                }
                // A nullable object adapter is wrapped in ErrorAwareAdapter. A JSON null gives a
                // null reaction, and any ApolloGraphQLException thrown while reading is caught
                // below.
                ErrorAwareAdapter reactionAdapter = new ErrorAwareAdapter(
                        new NullableAdapter(new ObjectAdapter(CommentAdapter2.INSTANCE, false)));
                Object value = null;
                try {
                    value = reactionAdapter.fromJson(jsonReader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the reaction null
                }
                // A later reaction field replaces an earlier one, and a failed read sets the
                // reaction back to null.
                reaction = (Reaction3) value;
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // Only id is required. The reaction stays null when its field is absent or failed to read.
        if (id != null) {
            return new ContactNoteReaction2(id, reaction);
        }
        Assertions.missingField(jsonReader, "id");
        throw null;
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ContactNoteReaction2 contactNoteReaction2) throws IOException {
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, contactNoteReaction2.id);
        jsonWriter.name("reaction");
        Adapter reactionAdapter = new ObjectAdapter(CommentAdapter2.INSTANCE, false);
        Reaction3 reaction = contactNoteReaction2.reaction;
        // The write adapter is not nullable, so a null reaction is written as JSON null before the
        // adapter is reached.
        if (reaction == null) {
            jsonWriter.nullValue();
        } else {
            reactionAdapter.toJson(jsonWriter, customScalarAdapters, reaction);
        }
    }
}
