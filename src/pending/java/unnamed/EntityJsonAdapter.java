package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EntityJsonAdapter implements Adapter {
    public static final List entityKeys = CollectionsKt.listOf("entity");

    public static OnMentionTextSegment readEntity(JsonReader reader, CustomScalarAdapters context) throws IOException {
        SegmentEntity entity = null;
        // A repeated "entity" key keeps the last value. The loop ends at the first other name.
        while (reader.selectName(EntityJsonAdapter.entityKeys) == 0) {
            SegmentEntityAdapter entityAdapter = SegmentEntityAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            entity = (SegmentEntity) new NestedObjectAdapter(entityAdapter, true).fromJson(reader, context);
        }
        // entity is required, so its absence is reported by name.
        if (entity == null) {
            MissingFields.report(reader, "entity");
            throw null;
        }
        return new OnMentionTextSegment(entity);
    }

    public static void writeEntity(JsonWriter writer, CustomScalarAdapters context, OnMentionTextSegment segment) throws IOException {
        writer.name("entity");
        Adapter entityAdapter = SegmentEntityAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        SegmentEntity entity = segment.entity;
        // The entity object is written straight to the writer only when it is already a
        // BufferingJsonWriter.
        if (!(writer instanceof BufferingJsonWriter)) {
            // write into a buffer first, then copy the buffered value to the target writer
            BufferingJsonWriter buffer = new BufferingJsonWriter();
            buffer.beginObject();
            entityAdapter.toJson(buffer, context, entity);
            buffer.endObject();
            Object root = buffer.root();
            Adapters.AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, root);
        } else {
            writer.beginObject();
            entityAdapter.toJson(writer, context, entity);
            writer.endObject();
        }
    }
}
