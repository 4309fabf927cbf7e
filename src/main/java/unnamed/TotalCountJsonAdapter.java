/*
 * Apollo adapter that turns a JSON object's totalCount into a PastDueTasks and writes it back as
 * that single key; INSTANCE is shared, as the adapter keeps no state.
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
 * Reads and writes a phone channel's `pastDueTasks: tasks(...) { totalCount }` (TodoTasksCount's document) into the
 * PastDueTasks, as TaskSummaryAdapter calls it (in Apollo's
 * generated form, as TotalCountAdapter2 reads openTasks).
 */
public final class TotalCountJsonAdapter implements Adapter {
    public static final TotalCountJsonAdapter INSTANCE = new TotalCountJsonAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("totalCount");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Integer totalCount = null;
        // The loop reads while the next name is totalCount; a repeated key keeps the last value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            totalCount = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
        }
        // A null count means the object lacked totalCount; missingField throws then, so the throw
        // null after it is never reached.
        if (totalCount == null) {
            Assertions.missingField(reader, "totalCount");
            throw null;
        }
        return new PastDueTasks(totalCount);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // No beginObject or endObject here: the enclosing object is opened around this call.
        writer.name("totalCount");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, ((PastDueTasks) value).totalCount);
    }
}
