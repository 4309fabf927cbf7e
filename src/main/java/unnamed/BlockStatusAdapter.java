/*
 * Apollo adapter that converts a JSON object with a string id and a boolean isBlocked into a
 * PhoneNumber24 and back. fromJson collects both fields in whatever order they arrive and then
 * requires both. toJson writes them in a fixed id, isBlocked order. INSTANCE is the shared
 * instance, since the adapter keeps no per-call state.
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

public final class BlockStatusAdapter implements Adapter {
    public static final BlockStatusAdapter INSTANCE = new BlockStatusAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "isBlocked"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        Boolean bool = null;
        while (true) {
            int selectName = jsonReader2.selectName(fieldNames);
            if (selectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                // Any index outside fieldNames ends the read; a field seen twice keeps its last
                // value.
                if (selectName != 1) {
                    break;
                }
                bool = (Boolean) Adapters.BooleanAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
        // Both fields are required, and a missing id is reported before a missing isBlocked.
        if (str == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        if (bool != null) {
            return new PhoneNumber24(str, bool);
        }
        Assertions.missingField(jsonReader2, "isBlocked");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        PhoneNumber24 phoneNumber24 = (PhoneNumber24) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        phoneNumber24.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, phoneNumber24.id);
        jsonWriter2.name("isBlocked");
        // The flag is boxed with Boolean.valueOf before it is handed to the Boolean adapter.
        Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, Boolean.valueOf(phoneNumber24.isBlocked));
    }
}
