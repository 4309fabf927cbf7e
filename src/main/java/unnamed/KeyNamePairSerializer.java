/*
 * Apollo adapter that writes and reads a Template4 as a JSON object with the string fields key and
 * name. toJson writes both names in order through the shared StringAdapter. fromJson loops on
 * selectName against KEYS until it gets an index other than 0 or 1, then requires that both fields
 * were seen.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyNamePairSerializer implements Adapter {
    /**
     * Order matters: selectName returns the position in this list, so index 0 is key and 1 is
     * name.
     */
    public static final List KEYS = CollectionsKt.listOf((Object[]) new String[]{"key", "name"});
    public static final KeyNamePairSerializer INSTANCE = new KeyNamePairSerializer();

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        Template4 value = (Template4) obj;
        writer.name("key");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.key);
        writer.name("name");
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                Adapter stringAdapter = Adapters.StringAdapter;
                str = (String) stringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (str == null) {
                    Assertions.missingField(reader, "key");
                    // If key was never read, the read fails with an exception here and no object
                    // is built.
                    throw null;
                }
                if (str2 != null) {
                    return new Template4(str, str2);
                }
                // Reached when key was read but name was not.
                Assertions.missingField(reader, "name");
                throw null;
            } else {
                Adapter stringAdapter2 = Adapters.StringAdapter;
                str2 = (String) stringAdapter2.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
