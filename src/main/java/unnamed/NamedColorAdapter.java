/*
 * Reads and writes a pair of strings, name and color, as a ColorOption2, requiring both fields on
 * read.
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

public final class NamedColorAdapter implements Adapter {
    public static final NamedColorAdapter INSTANCE = new NamedColorAdapter();

    /**
     * selectName returns 0 for name and 1 for color; any other value ends the read loop.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"name", "color"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String name = null;
        String color = null;
        // Fields may arrive in either order, and if a key repeats, the later value replaces the
        // earlier one.
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                name = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            } else if (index != 1) {
                break;
            } else {
                color = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
            }
        }
        // name is checked first, so an object lacking both fields reports name. missingField
        // throws, and the throw null after it only ends the branch for the compiler.
        if (name == null) {
            Assertions.missingField(jsonReader, "name");
            throw null;
        } else if (color != null) {
            return new ColorOption2(name, color);
        } else {
            Assertions.missingField(jsonReader, "color");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        ColorOption2 colorOption2 = (ColorOption2) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        colorOption2.getClass();

        // Both fields are always written, name then color, inside an object the caller opens.
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, colorOption2.name);

        jsonWriter.name("color");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, colorOption2.color);
    }
}
