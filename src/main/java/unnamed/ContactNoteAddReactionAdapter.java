/*
 * Converts between JSON and ContactNoteAddReactionData, whose one field contactNoteAddReaction is
 * decoded and encoded by ReactionResultAdapter. fromJson requires the field and reports it through
 * Assertions.missingField when absent. toJson writes the field, buffering the reaction into a map
 * first unless the target is already a MapJsonWriter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactNoteAddReactionAdapter implements Adapter {
    public static final ContactNoteAddReactionAdapter INSTANCE = new ContactNoteAddReactionAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("contactNoteAddReaction");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        ContactNoteReaction4 contactNoteAddReaction = null;

        // The loop stops on the first selectName result other than 0; if the key repeats, the last
        // object read wins.
        while(reader.selectName(FIELD_NAMES) == 0) {
            contactNoteAddReaction = (ContactNoteReaction4)new ObjectAdapter(ReactionResultAdapter.INSTANCE, true).fromJson(reader, config);
        }

        if (contactNoteAddReaction == null) {
            Assertions.missingField(reader, "contactNoteAddReaction");
            throw null;
        } else {
            return new ContactNoteAddReactionData(contactNoteAddReaction);
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ContactNoteAddReactionData data = (ContactNoteAddReactionData)value;
        writer.name("contactNoteAddReaction");
        Adapter reactionAdapter = ReactionResultAdapter.INSTANCE;

        // A MapJsonWriter receives the reaction written in place without an intermediate
        // copy.
        if (writer instanceof MapJsonWriter) {
            writer.beginObject();
            reactionAdapter.toJson(writer, config, data.contactNoteAddReaction);
            writer.endObject();
        } else {
            // other writers get the object built in memory first
            MapJsonWriter bufferedWriter = new MapJsonWriter();
            bufferedWriter.beginObject();
            reactionAdapter.toJson(bufferedWriter, config, data.contactNoteAddReaction);
            bufferedWriter.endObject();
            // The getClass() call on the next line serves only to throw NullPointerException if
            // root() returned null, before anything reaches the real writer.
            Object fakeDeserializedJson = bufferedWriter.root();
            fakeDeserializedJson.getClass();
            // AnyAdapter replays the buffered map as plain JSON, so it gets
            // CustomScalarAdapters.Empty; config was already applied when the reaction was written
            // into the buffer.
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, fakeDeserializedJson);
        }
    }
}
