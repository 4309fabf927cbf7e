/*
 * Converts between a JSON object with the fields "id" and "isPinned" and a ChatListPinState, for
 * use as an Apollo Adapter. fromJson reads the fields in any order until the reader reports a name
 * outside KEYS, then builds the state. toJson writes the two fields in a fixed order. The shared
 * instance and the KEYS list are reused across calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PinnedItemSerializer implements Adapter {
    public static final PinnedItemSerializer instance = new PinnedItemSerializer();
    public static final List KEYS = CollectionsKt.listOf("id", "isPinned");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        Boolean isPinned = null;
        while (true) {
            // selectName gives the index of the next field in KEYS: 0 for id, 1 for isPinned. Any
            // other result ends reading and leads to the checks below.
            int selectName = reader.selectName(KEYS);
            if (selectName == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                if (selectName != 1) {
                    // A missing field is reported through Assertions.missingField. id is checked
                    // before isPinned, so when both are absent only id is reported.
                    if (id != null) {
                        if (isPinned != null) {
                            return new ChatListPinState(id, isPinned);
                        }
                        Assertions.missingField(reader, "isPinned");
                        throw null;
                    }
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                isPinned = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        ChatListPinState pinState = (ChatListPinState) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, pinState.getId());
        writer.name("isPinned");
        Adapters.BooleanAdapter.toJson(writer, config, pinState.isPinned());
    }
}
