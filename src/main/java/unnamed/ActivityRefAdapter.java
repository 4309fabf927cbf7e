/*
 * Maps an activity reference that selects only __typename between JSON and ActivityRef, through
 * the shared INSTANCE.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ActivityRef, an activity selected by its __typename only (the activity of a
 * ConversationActivityUpdated event, as ActivityFieldSerializer reads it).
 */
public final class ActivityRefAdapter implements Adapter {
    public static final ActivityRefAdapter INSTANCE = new ActivityRefAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public ActivityRef fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        // Each pass reads one __typename value; the loop stops at the first name that selectName
        // does not map to 0, and a repeated __typename keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (typename == null) {
            // missingField always throws, so a reference without __typename never reaches the
            // constructor, and the throw after it is never reached.
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new ActivityRef(typename);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Writes only __typename, after casting the untyped value to ActivityRef; opening and
        // closing the object is left to the caller.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, ((ActivityRef) value).getTypename());
    }
}
