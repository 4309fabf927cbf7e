/*
 * Reads and writes a MultiSelectTemplate2 as the JSON fields "key", a string, and "options", an
 * array of objects whose contents NamedColorAdapter handles. fromJson collects both fields in any
 * order and builds the template once the reader reports no further wanted name. toJson writes key
 * first, then the options array. Neither method opens or closes the enclosing object, so the
 * caller must do that.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class KeyOptionsAdapter implements Adapter {
    public static final KeyOptionsAdapter INSTANCE = new KeyOptionsAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"key", "options"});

    @Override
    public final MultiSelectTemplate2 fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls only force a NullPointerException when the reader or the adapters
        // argument is null.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        List list = null;
        while (true) {
            // selectName gives 0 for key and 1 for options; any other result ends the loop, and a
            // field seen twice keeps its last value.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    NamedColorAdapter optionAdapter = NamedColorAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    ObjectAdapter objectAdapter = new ObjectAdapter(optionAdapter, false);
                    // Each array element is read through an ObjectAdapter around
                    // NamedColorAdapter.
                    list = (List) new ListAdapter(objectAdapter).fromJson(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // key is checked before options, so when both are missing the reported field
                    // is key; the template is built only after both were read.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "key");
                        throw null;
                    } else if (list != null) {
                        return new MultiSelectTemplate2(str, list);
                    } else {
                        Assertions.missingField(jsonReader, "options");
                        throw null;
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value of any other type fails this cast with ClassCastException before anything is
        // written.
        MultiSelectTemplate2 multiSelectTemplate2 = (MultiSelectTemplate2) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        multiSelectTemplate2.getClass();
        jsonWriter.name("key");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, multiSelectTemplate2.key);
        jsonWriter.name("options");
        Adapter optionAdapter = NamedColorAdapter.INSTANCE;
        List options = (List) multiSelectTemplate2.options;
        // Each option gets its own beginObject and endObject around NamedColorAdapter.toJson, the
        // write-side counterpart of the ObjectAdapter used when reading; an empty list writes an
        // empty array.
        jsonWriter.beginArray();
        for (Object option : options) {
            jsonWriter.beginObject();
            optionAdapter.toJson(jsonWriter, customScalarAdapters, option);
            jsonWriter.endObject();
        }
        jsonWriter.endArray();
    }
}
