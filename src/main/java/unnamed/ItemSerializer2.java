/*
 * Apollo JSON adapter that reads and writes a ConversationScreenDoneState as an "id" string and an
 * "isDone" boolean. fromJson loops on selectName against FIELD_NAMES, so the order of that list
 * fixes which index means which field. toJson writes the same two fields in the same order.
 * INSTANCE is the shared adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.ObjectAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ItemSerializer2 implements Adapter
{
    public static final ItemSerializer2 INSTANCE;
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(final JsonReader jsonReader2, final CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        Boolean isDone = null;
        while (true) {
            // A result of 0 selects "id" and 1 selects "isDone". Any other result ends the loop
            // and runs the required-field checks.
            final int i = jsonReader2.selectName(ItemSerializer2.FIELD_NAMES);
            if (i != 0) {
                if (i != 1) {
                    // Both fields are required. If either is still null when the loop ends, it is
                    // reported through Assertions.missingField, and throw null only closes the
                    // branch.
                    if (id == null) {
                        Assertions.missingField(jsonReader2, "id");
                        throw null;
                    }
                    if (isDone == null) {
                        Assertions.missingField(jsonReader2, "isDone");
                        throw null;
                    }
                    return new ConversationScreenDoneState(id, isDone);
                }
                // A repeated name overwrites the earlier value, so the last occurrence wins.
                isDone = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, keyedConfig);
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
    }

    @Override
    public final void toJson(final JsonWriter jsonWriter2, final CustomScalarAdapters keyedConfig, final Object value) throws IOException {
        final ConversationScreenDoneState conversationScreenDoneState = (ConversationScreenDoneState) value;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        conversationScreenDoneState.getClass();
        // No beginObject or endObject is written here, so the caller must supply the enclosing
        // object.
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, conversationScreenDoneState.id);
        jsonWriter2.name("isDone");
        Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, conversationScreenDoneState.isDone);
    }

    static {
        INSTANCE = new ItemSerializer2();
        // Order matters: fromJson reads index 0 as "id" and 1 as "isDone".
        FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "isDone" });
    }
}
