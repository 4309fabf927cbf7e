/*
 * Converts ConversationData3 to and from Apollo JSON. fromJson scans the object's keys with
 * selectName and keeps id and participants in locals until the loop ends, then requires both
 * before it builds the result. toJson writes the two keys back. Participants are read and written
 * one element at a time through AnonymousParticipantAdapter3.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for ConversationData3, reading and writing the "id" and "participants" fields.
 */
public final class ConversationSerializer implements Adapter {
    public static final ConversationSerializer INSTANCE = new ConversationSerializer();
    /**
     * The order matters: selectName returns 0 for "id" and 1 for "participants", which are the
     * values the branches in fromJson test.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "participants"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // These getClass calls only force a NullPointerException on null arguments before any
        // reading starts.
        reader.getClass();
        config.getClass();

        String id = null;
        List participants = null;

        while (true) {
            // Any result other than 0 or 1 ends the loop, so the two keys may arrive in either
            // order, and a repeated key overwrites the earlier value.
            int n = reader.selectName(fieldNames);
            if (n == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
                continue;
            }
            if (n == 1) {
                AnonymousParticipantAdapter3 inner = AnonymousParticipantAdapter3.INSTANCE;
                Adapter universal = Adapters.StringAdapter;
                // The participant adapter reads each list element as a nested object, and
                // ListAdapter collects those elements into a List.
                ObjectAdapter listAdapter = new ObjectAdapter(inner, true);
                ListAdapter delegate = new ListAdapter(listAdapter);
                participants = (List) delegate.fromJson(reader, config);
                continue;
            }
            break;
        }

        // Assertions.missingField throws, so a document that lacks either key never produces a
        // ConversationData3.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (participants == null) {
            Assertions.missingField(reader, "participants");
            throw null;
        }

        return new ConversationData3(id, participants);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ConversationData3 data = (ConversationData3) value;
        writer.getClass();
        config.getClass();
        data.getClass();

        // Only name/value pairs are written here, so the caller must already have opened the
        // enclosing object.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, data.id);

        writer.name("participants");
        Adapter inner = AnonymousParticipantAdapter3.INSTANCE;
        List items = (List) data.participants;

        writer.beginArray();
        for (Object item : items) {
            // Other writers get each participant built as an object in a fresh MapJsonWriter,
            // then copied in as a JSON value. A MapJsonWriter is written to directly.
            if (!(writer instanceof MapJsonWriter)) {
                MapJsonWriter buffer = new MapJsonWriter();
                buffer.beginObject();
                inner.toJson(buffer, config, item);
                buffer.endObject();
                // root() returns the participant tree built in the buffer, and AnyAdapter replays
                // it into the real writer with empty scalar adapters.
                Object json = buffer.root();
                json.getClass();
                Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, json);
            } else {
                writer.beginObject();
                inner.toJson(writer, config, item);
                writer.endObject();
            }
        }
        writer.endArray();
    }
}
