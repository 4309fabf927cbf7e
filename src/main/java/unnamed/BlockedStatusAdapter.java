/*
 * Converts a BlockedStatus between its GraphQL JSON form and the object, reading the fields "id"
 * and "isBlocked" in any order and writing them back in that fixed order. INSTANCE is the shared
 * adapter with no state of its own, and RESPONSE_NAMES fixes the indexes that selectName reports
 * while reading.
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

public final class BlockedStatusAdapter implements Adapter {
    public static final BlockedStatusAdapter INSTANCE = new BlockedStatusAdapter();
    /**
     * Position in this list is the index selectName returns: 0 for "id", 1 for "isBlocked".
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "isBlocked"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        Boolean bool = null;
        while (true) {
            int index = jsonReader2.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            } else if (index != 1) {
                // Any index besides 0 and 1 ends reading, and both fields must have been seen by
                // then; a missing "id" is reported before a missing "isBlocked".
                if (str == null) {
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                } else if (bool != null) {
                    return new BlockedStatus(str, bool.booleanValue());
                } else {
                    Assertions.missingField(jsonReader2, "isBlocked");
                    throw null;
                }
            } else {
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        BlockedStatus value = (BlockedStatus) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Only name/value pairs are written here, so the caller has to open the enclosing JSON
        // object before this call and close it afterwards.
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, value.id);
        jsonWriter2.name("isBlocked");
        Adapters.BooleanAdapter.toJson(jsonWriter2, customScalarAdapters, Boolean.valueOf(value.isBlocked));
    }
}
