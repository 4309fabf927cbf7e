/*
 * Turns the JSON object that wraps one mention entity into an OnMentionTextSegment, and writes
 * such a segment back. readEntity scans the reader for the "entity" key, and writeEntity emits
 * that key. In both directions the nested object is handled by MentionEntityAdapter, so both share
 * its __typename and fragment handling.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EntityJsonAdapter {
    /**
     * Key list passed to selectName; a result of 0 means the reader is on the "entity" name.
     */
    public static final List entityKeys = CollectionsKt.listOf("entity");

    public static OnMentionTextSegment readEntity(JsonReader reader, CustomScalarAdapters context) throws IOException {
        Entity entity = null;
        // Loops while the selected name is "entity", so if the key repeats the last value read
        // wins; any other result ends the loop.
        while (reader.selectName(EntityJsonAdapter.entityKeys) == 0) {
            MentionEntityAdapter entityAdapter = MentionEntityAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The nested entity object is read through an ObjectAdapter wrapped around
            // MentionEntityAdapter.
            entity = (Entity) new ObjectAdapter(entityAdapter, true).fromJson(reader, context);
        }
        // A missing key leaves entity null, and the missing-field assertion is raised before any
        // segment is built.
        if (entity == null) {
            Assertions.missingField(reader, "entity");
            throw null;
        }
        return new OnMentionTextSegment(entity);
    }

    public static void writeEntity(JsonWriter writer, CustomScalarAdapters context, OnMentionTextSegment segment) throws IOException {
        writer.name("entity");
        Adapter entityAdapter = MentionEntityAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        Entity entity = segment.entity;
        if (!(writer instanceof MapJsonWriter)) {
            // write into a buffer first, then copy the buffered value to the target writer
            MapJsonWriter buffer = new MapJsonWriter();
            buffer.beginObject();
            entityAdapter.toJson(buffer, context, entity);
            buffer.endObject();
            Object root = buffer.root();
            JsonWriters.writeAny(writer, root);
        } else {
            // A MapJsonWriter target receives the object directly, with no buffer copy; the entity
            // adapter writes its fields between these begin and end calls.
            writer.beginObject();
            entityAdapter.toJson(writer, context, entity);
            writer.endObject();
        }
    }
}
