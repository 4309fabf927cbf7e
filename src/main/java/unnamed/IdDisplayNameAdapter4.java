/*
 * Converts between JSON objects and UserSummary4 values that have two required string fields, id
 * and displayName, reading and writing each with Apollo's StringAdapter. INSTANCE is the shared
 * stateless adapter, and FIELD_NAMES fixes the index that selectName returns for each name.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdDisplayNameAdapter4 implements Adapter {
    public static final IdDisplayNameAdapter4 INSTANCE = new IdDisplayNameAdapter4();
    /**
     * Order matters: fromJson treats index 0 as id and 1 as displayName, so reordering this list
     * swaps the two fields.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    /**
     * Reads names until selectName returns an index other than 0 or 1, then builds the result; a
     * name seen twice keeps its last value. If id is missing, missingField reports "id" first,
     * even when displayName is absent too.
     */
    @Override
    public Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        String id = null;
        String displayName = null;
        while (true) {
            int index = jsonReader2.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (id != null) {
                        if (displayName != null) {
                            return new UserSummary4(id, displayName);
                        }
                        Assertions.missingField(jsonReader2, "displayName");
                        throw null;
                    }
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                displayName = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters2);
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters2);
            }
        }
    }

    /**
     * Writes only the two name/value pairs and no beginObject or endObject, so an object must
     * already be open on the writer.
     */
    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters2, Object obj) throws IOException {
        UserSummary4 userSummary = (UserSummary4) obj;
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters2, userSummary.id);
        jsonWriter2.name("displayName");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters2, userSummary.displayName);
    }
}
