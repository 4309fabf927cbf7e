/*
 * Apollo JSON adapter that reads and writes a ChangedByUser object with two required string
 * fields, id and displayName. Reading walks the object's keys, storing each one it knows, and
 * builds the result as soon as selectName reports no further match. Writing emits both names in a
 * fixed order. The adapter holds no state, so the single shared INSTANCE serves every caller.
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

public final class IdNameSerializer3 implements Adapter {
    public static final IdNameSerializer3 INSTANCE = new IdNameSerializer3();
    /**
     * A key's position in this list is what selectName returns: 0 for id, 1 for displayName.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String displayName = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            // Any index other than 0 or 1 ends the loop. Both fields must have been seen by then,
            // or missingField raises an error before any object is built.
            if (index != 0) {
                if (index != 1) {
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (displayName == null) {
                        Assertions.missingField(reader, "displayName");
                        throw null;
                    }
                    return new ChangedByUser(id, displayName);
                }
                displayName = (String) Adapters.StringAdapter.fromJson(reader, config);
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object object) throws IOException {
        ChangedByUser value = (ChangedByUser) object;
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, value.id);
        writer.name("displayName");
        stringAdapter.toJson(writer, config, value.displayName);
    }
}
