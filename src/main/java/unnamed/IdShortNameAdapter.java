/*
 * Converts between GraphQL JSON and SystemUser5 objects for Apollo; each object carries two
 * required strings, id and shortName. fromJson matches keys against NAMES and reads values through
 * Apollo's StringAdapter, then builds the object when the key loop ends. toJson writes the two
 * fields in the same order.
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

public final class IdShortNameAdapter implements Adapter {

    public static final IdShortNameAdapter INSTANCE = new IdShortNameAdapter();
    /**
     * selectName returns positions in this list, so in fromJson index 0 means id and index 1 means
     * shortName.
     */
    public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "shortName"});


    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls only make a null reader or null adapters fail at once with
        // NullPointerException.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String shortName = null;
        int index;
        for(;;) {
            index = reader.selectName(NAMES);
            switch (index) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    shortName = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                // Any index other than 0 or 1 ends the loop. If a key repeats, the later value
                // replaces the earlier one.
                default:
                    String str = id;
                    // A missing id is reported through missingField. The throw that follows keeps
                    // execution from reaching the constructor with a null.
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    String str2 = shortName;
                    if (str2 == null) {
                        Assertions.missingField(reader, "shortName");
                        throw null;
                    }
                    return new SystemUser5(str, str2);
            }
        }

    }

    /**
     * Writes only the two name-value pairs. The enclosing beginObject and endObject are left to
     * the caller.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        SystemUser5 value = (SystemUser5) object;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("shortName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.shortName);
    }
}
