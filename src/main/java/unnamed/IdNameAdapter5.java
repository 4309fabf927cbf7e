/*
 * Converts between a JSON object with string fields id and name and a PhoneChannelRef through
 * Apollo's Adapter interface, used via the shared INSTANCE. fromJson matches each name against
 * fieldNames, whose order fixes the indexes 0 and 1 the loop branches on, and toJson writes the
 * same two fields back in that order.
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

public final class IdNameAdapter5 implements Adapter {
    public static final IdNameAdapter5 INSTANCE;
    public static final List fieldNames;

    static {
        INSTANCE = new IdNameAdapter5();
        fieldNames = CollectionsKt.listOf(new String[]{"id", "name"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;

        // Fields may arrive in any order and a repeated key overwrites the earlier value; e.g.
        // {"name":"Sales","id":"p1"} gives index 1, then 0, then ends with
        // PhoneChannelRef("p1","Sales").
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (name == null) {
                    Assertions.missingField(reader, "name");
                    throw null;
                } else {
                    return new PhoneChannelRef(id, name);
                }
            } else {
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * Writes only the two name/value pairs and never opens or closes an object, so the caller must
     * already be inside one.
     */
    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneChannelRef phoneChannelRef = (PhoneChannelRef) value;
        writer.getClass();
        customScalarAdapters.getClass();
        phoneChannelRef.getClass();
        writer.name("id");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, phoneChannelRef.id);
        writer.name("name");
        adapter.toJson(writer, customScalarAdapters, phoneChannelRef.name);
    }
}
