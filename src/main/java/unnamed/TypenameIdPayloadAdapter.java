/*
 * Apollo adapter between a JSON object and OverdueTask, which pairs __typename and id strings with
 * an AlertTask fragment. Reading picks out the two keys, rewinds, and hands the whole object to
 * AlertTaskAdapter.read. Writing emits the two keys, then lets AlertTaskAdapter.write append the
 * fragment's fields to the same object.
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

public final class TypenameIdPayloadAdapter implements Adapter {
    public static final TypenameIdPayloadAdapter INSTANCE = new TypenameIdPayloadAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "__typename", "id" });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String typename = null;
        String id = null;

        reader.getClass();
        config.getClass();

        while (true) {
            // Index 0 is __typename and 1 is id, matching FIELD_NAMES order; any other result
            // stops the scan, and a key seen twice keeps its last value.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (fieldIndex == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                break;
            }
        }

        // Without this rewind, AlertTaskAdapter would start after the keys read above and miss
        // them.
        reader.rewind();
        AlertTask alertTask = AlertTaskAdapter.read(reader, config);

        // Only checked after the fragment is parsed; missingField throws, naming __typename ahead
        // of id when both are absent.
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        } else if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new OverdueTask(typename, id, alertTask);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        OverdueTask task = (OverdueTask)value;

        writer.getClass();
        config.getClass();
        task.getClass();

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, task.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, task.id);

        List fieldNames = AlertTaskAdapter.FIELD_NAMES;

        AlertTaskAdapter.write(writer, config, task.alertTask);
    }
}
