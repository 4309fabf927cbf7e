/*
 * Apollo adapter that converts between a JSON object with the string fields id and displayName and
 * a LinkedBy2 value. fromJson walks the object's keys with selectName against FIELD_NAMES and
 * reads each known field through the string adapter. It builds the result once selectName stops
 * matching. toJson writes the two fields back in the same order. The adapter keeps no per-call
 * state, so the shared INSTANCE can serve every call.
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

public final class IdNameSerializer2 implements Adapter {
    public static final IdNameSerializer2 INSTANCE = new IdNameSerializer2();
    /**
     * Order matters: selectName returns the position of the matched name in this list, so 0 means
     * id and 1 means displayName.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "displayName"});

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String displayName = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop and moves on to the checks below. A
            // repeated key simply overwrites the value read earlier.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex == 1) {
                    displayName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    // Both fields are required. For {"id":"a"} alone, id is set but displayName
                    // stays null, so missingField is called with displayName. The throw null after
                    // each missingField call ends that branch either way.
                    if (id != null) {
                        if (displayName != null) {
                            return new LinkedBy2(id, displayName);
                        }
                        Assertions.missingField(reader, "displayName");
                        throw null;
                    }
                    Assertions.missingField(reader, "id");
                    throw null;
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The cast fails with ClassCastException unless obj is a LinkedBy2. The getClass calls
        // make a null writer, adapter set or value fail at once with NullPointerException, before
        // anything is written.
        LinkedBy2 value = (LinkedBy2) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        universalAdapter.toJson(writer, customScalarAdapters, value.displayName);
    }
}
