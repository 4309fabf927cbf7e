/*
 * Turns the JSON object of a phone channel with an id and an open tasks count into a PhoneChannel8
 * and back. fromJson reads fields by name, passes openTasks to TotalCountAdapter3 through an
 * ObjectAdapter, and requires both fields; toJson writes them in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The adapter of ConversationOpenTasksCount's phoneChannel (for the query's
 * document and the model PhoneChannel8): its id and the aliased openTasks count, read by TotalCountAdapter3.
 */
public final class OpenTasksAdapter implements Adapter {
    public static final OpenTasksAdapter INSTANCE = new OpenTasksAdapter();

    /**
     * The index of each name here is what selectName returns, so the branches in fromJson depend
     * on this order.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "openTasks"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        OpenTasks openTasks = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                openTasks = (OpenTasks) new ObjectAdapter(TotalCountAdapter3.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // A response lacking either field is rejected here rather than building a PhoneChannel8
        // with a null part; for example {"id":"c1"} alone fails on openTasks.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (openTasks == null) {
            Assertions.missingField(reader, "openTasks");
            throw null;
        }
        return new PhoneChannel8(id, openTasks);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneChannel8 phoneChannel = (PhoneChannel8) value;
        // Only names and values are written; the enclosing object is begun and ended by the
        // caller.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, phoneChannel.getId());
        writer.name("openTasks");
        new ObjectAdapter(TotalCountAdapter3.INSTANCE, false).toJson(writer, customScalarAdapters, phoneChannel.getOpenTasks());
    }
}
