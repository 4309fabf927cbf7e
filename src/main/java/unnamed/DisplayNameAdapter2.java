/*
 * Converts between a JSON object with required string fields "id" and "displayName" and an
 * UpdatedBy value. Reading fills each field as its name comes up and builds the result only after
 * selectName reports a name outside the list; writing emits both fields in order through the
 * string adapter.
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

public final class DisplayNameAdapter2 implements Adapter {
    public static final DisplayNameAdapter2 INSTANCE = new DisplayNameAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "displayName"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        // Index 0 reads id, 1 reads displayName, and any other result ends the object; a repeated
        // key keeps its last value.
        while (true) {
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (iSelectName != 1) {
                    // id is checked first, so {"displayName":"x"} fails on "id" while {"id":"7"}
                    // fails on "displayName".
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (str2 != null) {
                        return new UpdatedBy(str, str2);
                    }
                    Assertions.missingField(reader, "displayName");
                    throw null;
                }
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        UpdatedBy value = (UpdatedBy) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // Both values are written without null checks, so the output always holds both keys in the
        // order id, displayName.
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        universalAdapter.toJson(writer, customScalarAdapters, value.displayName);
    }
}
