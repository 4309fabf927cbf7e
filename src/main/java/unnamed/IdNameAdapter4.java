/*
 * Reads and writes a small object with a required string id and name as a PhoneChannel20. fromJson
 * loops over selectName until no listed field remains, then fails on the first missing field or
 * returns the pair; toJson writes both fields in the same order.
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

public final class IdNameAdapter4 implements Adapter {
    public static final IdNameAdapter4 INSTANCE;
    /**
     * Second name for the same singleton, set to INSTANCE in the static block.
     */
    public static final IdNameAdapter4 instance;
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        while (true) {
            // Cases 0 and 1 read a value and loop again; any other result falls out of the switch
            // to the checks below. A repeated key keeps its last value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
            }
            if (id == null) {
                Assertions.missingField(reader, "id");
                throw null;
            } else if (name == null) {
                Assertions.missingField(reader, "name");
                throw null;
            } else {
                return new PhoneChannel20(id, name);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PhoneChannel20 value = (PhoneChannel20) o;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
    }

    static {
        INSTANCE = new IdNameAdapter4();
        instance = INSTANCE;
        // Index 0 is "id" and index 1 is "name", matching the cases in fromJson.
        RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name"});
    }
}
