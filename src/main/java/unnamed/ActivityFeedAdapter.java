/*
 * Converts a Conversation to and from a JSON object with the keys "id" and "activities", and hands
 * the nested activities page to PageConnectionAdapter2. fromJson loops over the object's names and
 * fills one local for each recognised key. It builds the Conversation once selectName returns an
 * index other than 0 or 1. toJson writes the same two names in the same order. Neither method
 * opens or closes the enclosing object, so the caller must already be positioned inside it.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes Conversation as "id" and "activities".
 */
public final class ActivityFeedAdapter implements Adapter {
    public static final ActivityFeedAdapter INSTANCE = new ActivityFeedAdapter();
    /**
     * The order of the keys matters: selectName returns 0 for "id" and 1 for "activities", and
     * fromJson branches on those numbers.
     */
    public static final List<String> RESPONSE_KEYS = CollectionsKt.listOf(new String[]{"id", "activities"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Calling getClass on a null argument throws NullPointerException, so these lines reject
        // null before any reading starts.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        ActivityPage2 activities = null;
        while (true) {
            int index = reader.selectName(RESPONSE_KEYS);
            if (index != 0) {
                if (index != 1) {
                    // The Conversation is built only when both fields were seen. id is checked
                    // first, so if both are absent the error names "id".
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (activities == null) {
                        Assertions.missingField(reader, "activities");
                        throw null;
                    }
                    return new Conversation(id, activities);
                }
                PageConnectionAdapter2 pageAdapter = PageConnectionAdapter2.INSTANCE;
                // Read goes through readValue with an ObjectAdapter around the page adapter.
                // Write opens and closes the object itself around the page adapter's output. Keep
                // the two sides in step when changing either one.
                activities = (ActivityPage2) new ObjectAdapter(pageAdapter, false).fromJson(reader, customScalarAdapters);
                continue;
            }
            // A repeated "id" key overwrites the earlier value, so the last one read wins.
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Conversation chat = (Conversation) value;
        writer.getClass();
        customScalarAdapters.getClass();
        chat.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, chat.id);
        writer.name("activities");
        Adapter pageAdapter = PageConnectionAdapter2.INSTANCE;
        ActivityPage2 activities = chat.activities;
        // The object for "activities" is opened here so that the page adapter's names and values
        // land inside it.
        writer.beginObject();
        pageAdapter.toJson(writer, customScalarAdapters, activities);
        writer.endObject();
    }
}
