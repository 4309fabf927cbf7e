package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Conversation as "id" and "activities". On write, "id" comes from
 * conversationId.
 */
public final class ActivityFeedAdapter implements JsonAdapter {
    public static final ActivityFeedAdapter INSTANCE = new ActivityFeedAdapter();
    public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"id", "activities"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ActivityPage2 activities = null;
        while (true) {
            // The object is built only when selectName returns neither 0 nor 1. Both fields must
            // have been read by then, or missingField is raised.
            int index = reader.selectName(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (activities == null) {
                        JsonErrors.missingField(reader, "activities");
                        throw null;
                    }
                    return new Conversation(id, activities);
                }
                PageConnectionAdapter2 pageAdapter = PageConnectionAdapter2.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.UNIVERSAL_ADAPTER;
                // Read goes through readWrapped with a NullableAdapter2 around the page adapter.
                // Write opens and closes the object itself around the page adapter's output. Keep
                // the two sides in step when changing either one.
                activities = (ActivityPage2) StringBuilders.readWrapped(new NullableAdapter2(pageAdapter, false), reader, customScalarAdapters);
                continue;
            }
            id = (String) StringBuilders.readValue(Adapters.UNIVERSAL_ADAPTER, reader, customScalarAdapters);
        }
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        Conversation chat = (Conversation) value;
        writer.getClass();
        customScalarAdapters.getClass();
        chat.getClass();
        writer.name("id");
        Adapters.UNIVERSAL_ADAPTER.write(writer, customScalarAdapters, chat.conversationId);
        writer.name("activities");
        JsonAdapter pageAdapter = PageConnectionAdapter2.INSTANCE;
        ActivityPage2 activities = chat.activities;
        writer.beginObject();
        pageAdapter.write(writer, customScalarAdapters, activities);
        writer.endObject();
    }
}
