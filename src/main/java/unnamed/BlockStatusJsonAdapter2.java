/*
 * Reads and writes a JSON object holding an "id" string and an "isBlocked" boolean as a
 * ChatListPhoneNumberBlockedState. fromJson loops over reader.selectName against FIELD_NAMES.
 * Index 0 goes to the string adapter, index 1 to the boolean adapter, and any other index ends the
 * loop, after which both values are required. toJson writes the two fields back in the same order
 * through the same scalar adapters.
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

public final class BlockStatusJsonAdapter2 implements Adapter {
    public static final BlockStatusJsonAdapter2 INSTANCE = new BlockStatusJsonAdapter2();
    /**
     * Positions here are the indices selectName returns, so reordering this list swaps which
     * branch in fromJson reads which field.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Boolean bool = null;
        while (true) {
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    break;
                }
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // The id check runs first, so an object lacking both fields reports "id" as the missing
        // one.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (bool != null) {
            return new ChatListPhoneNumberBlockedState(str, bool);
        }
        Assertions.missingField(reader, "isBlocked");
        throw null;
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ChatListPhoneNumberBlockedState chatListPhoneNumberBlockedState = (ChatListPhoneNumberBlockedState) value;
        writer.getClass();
        customScalarAdapters.getClass();
        chatListPhoneNumberBlockedState.getClass();
        // Fields are written id first, matching the FIELD_NAMES order.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, chatListPhoneNumberBlockedState.id);
        writer.name("isBlocked");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, chatListPhoneNumberBlockedState.isBlocked);
    }
}
