package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class EntityJsonAdapter implements GraphQlAdapter {
    public static final List entityKeys = CollectionsKt.listOf("entity");

    public static OnMentionTextSegment readEntity(GraphQlJsonReader reader, AdapterContext context) {
        SegmentEntity entity = null;
        // A repeated "entity" key keeps the last value. The loop ends at the first other name.
        while (reader.selectName(EntityJsonAdapter.entityKeys) == 0) {
            SegmentEntityAdapter entityAdapter = SegmentEntityAdapter.INSTANCE;
            StringValueAdapter stringAdapter = ScalarAdapters.STRING;
            entity = (SegmentEntity) SharedUtils.readObject(new NestedObjectAdapter(entityAdapter, true), reader, context);
        }
        // entity is required, so its absence is reported by name.
        if (entity == null) {
            MissingFields.report(reader, "entity");
            throw null;
        }
        return new OnMentionTextSegment(entity);
    }

    public static void writeEntity(GraphQlJsonWriter writer, AdapterContext context, OnMentionTextSegment segment) {
        writer.name("entity");
        GraphQlAdapter entityAdapter = SegmentEntityAdapter.INSTANCE;
        StringValueAdapter stringAdapter = ScalarAdapters.STRING;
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
            JsonValues.writeAny(writer, root);
        } else {
            writer.beginObject();
            entityAdapter.toJson(writer, context, entity);
            writer.endObject();
        }
    }
}
