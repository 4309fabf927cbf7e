/*
 * Maps a JSON object with the string fields "key" and "name" to a KeyNamePair and back, reading
 * the two fields in any order and requiring both.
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

public final class KeyNameAdapter implements Adapter {
    public static final KeyNameAdapter INSTANCE = new KeyNameAdapter();
    public static final List keys;

    static {
        keys = CollectionsKt.listOf(new String[]{"key", "name"});
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String key = null;
        String name = null;

        while(true) {
            // Index 0 is "key" and 1 is "name"; any other result means no more known fields, so
            // the collected pair is checked and returned.
            int index = reader.selectName(keys);
            if (index != 0) {
                if (index != 1) {
                    // key is checked before name, so when both are absent the reported missing
                    // field is "key".
                    if (key == null) {
                        Assertions.missingField(reader, "key");
                        throw null;
                    } else if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    } else {
                        return new KeyNamePair(key, name);
                    }
                }

                // A field that appears twice is read twice, and the later value wins.
                name = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                key = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // Writes "key" then "name" as names and values only, leaving the surrounding object to the
        // caller; this fixed order need not match the input, since reading accepts either order.
        KeyNamePair pair = (KeyNamePair)value;
        writer.name("key");
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(writer, customScalarAdapters, pair.key);
        writer.name("name");
        adapter.toJson(writer, customScalarAdapters, pair.name);
    }
}
