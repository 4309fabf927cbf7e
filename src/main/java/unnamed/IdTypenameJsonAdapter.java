/*
 * Converts between a JSON object with string fields "id" and "__typename" and an IdTypenameData
 * holding both, using Apollo's reader, writer and string adapter. A single shared INSTANCE is
 * exposed. NAMES gives the field order whose positions selectName returns.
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

public final class IdTypenameJsonAdapter implements Adapter {
    public static final IdTypenameJsonAdapter INSTANCE = new IdTypenameJsonAdapter();
    /**
     * Position 0 is "id" and position 1 is "__typename", matching the index tests in fromJson.
     */
    public static final List NAMES = CollectionsKt.listOf(new String[]{"id", "__typename"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        // Reads fields until selectName returns an index other than 0 or 1, and a repeated field
        // overwrites the earlier value. Both fields must then be non-null, with id checked before
        // __typename.
        while (true) {
            int nameIndex = jsonReader2.selectName(NAMES);
            if (nameIndex == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                if (nameIndex != 1) {
                    if (str == null) {
                        Assertions.missingField(jsonReader2, "id");
                        // If missingField returns normally, throw null raises a
                        // NullPointerException, so this branch never falls through.
                        throw null;
                    }
                    if (str2 != null) {
                        return new IdTypenameData(str, str2);
                    }
                    Assertions.missingField(jsonReader2, "__typename");
                    throw null;
                }
                str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        IdTypenameData data = (IdTypenameData) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        data.getClass();
        // Only the two named fields are written; beginning and ending the surrounding object is
        // left to the caller.
        jsonWriter2.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(jsonWriter2, keyedConfig, data.id);
        jsonWriter2.name("__typename");
        universalAdapter.toJson(jsonWriter2, keyedConfig, data.typename);
    }
}
