/*
 * Converts between a JSON object's fields and a ConversationScreenPhoneNumberBlockedState holding
 * an id string and a blocked flag. fromJson matches each name against FIELD_NAMES with selectName
 * and dispatches on the index it returns. It stops at the first result that is neither 0 nor 1,
 * then requires both fields. toJson writes the same two names in the same order, but only the
 * fields, not the enclosing object.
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

public final class BlockStatusJsonAdapter implements Adapter {
    public static final BlockStatusJsonAdapter INSTANCE = new BlockStatusJsonAdapter();
    /**
     * Order matters: selectName returns a position in this list, so fromJson treats 0 as id and 1
     * as isBlocked.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        Boolean isBlocked = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Any index other than 0 or 1 ends reading, and the values collected so far
                    // are then checked.
                    break;
                }
                isBlocked = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }
        // id is checked before isBlocked, so when both are missing the reported field is id.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (isBlocked != null) {
            return new ConversationScreenPhoneNumberBlockedState(id, isBlocked);
        }
        Assertions.missingField(reader, "isBlocked");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        // The cast means any object that is not a ConversationScreenPhoneNumberBlockedState fails
        // with ClassCastException before anything is written.
        ConversationScreenPhoneNumberBlockedState value = (ConversationScreenPhoneNumberBlockedState) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, value.getId());
        writer.name("isBlocked");
        Adapters.BooleanAdapter.toJson(writer, config, value.isBlocked());
    }
}
