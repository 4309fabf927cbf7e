/*
 * Apollo adapter between ChatListUnreadState and a JSON object holding an id string and an
 * unreadActivityCount integer. INSTANCE is the shared stateless instance, and the two methods read
 * and write the same two names.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnreadActivityAdapter implements Adapter {
    public static final UnreadActivityAdapter INSTANCE = new UnreadActivityAdapter();
    /**
     * selectName returns the index in this list: 0 for id and 1 for unreadActivityCount.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "unreadActivityCount");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String id = null;
        Integer unreadActivityCount = null;

        // Fields may come in any order. The first name that is neither id nor unreadActivityCount,
        // or the end of the object, ends reading. Both fields are required and a missing one is
        // reported through Assertions.missingField.
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            switch (fieldIndex) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, config);
                    break;
                case 1:
                    unreadActivityCount = (Integer) Adapters.IntAdapter.fromJson(reader, config);
                    break;
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (unreadActivityCount == null) {
                        Assertions.missingField(reader, "unreadActivityCount");
                        throw null;
                    }

                    // Example: {"unreadActivityCount":3,"id":"a"} gives index 1 and then 0. The
                    // end of the object then reaches default, and the result is
                    // ChatListUnreadState("a", 3).
                    return new ChatListUnreadState(id, unreadActivityCount);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // The cast throws ClassCastException when the value is not a ChatListUnreadState.
        ChatListUnreadState state = (ChatListUnreadState) value;
        writer.getClass();
        config.getClass();
        state.getClass();

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, state.id);

        // Both fields are always written, id first. They go into the object already opened by the
        // caller.
        writer.name("unreadActivityCount");
        Adapters.IntAdapter.toJson(writer, config, state.unreadActivityCount);
    }
}
