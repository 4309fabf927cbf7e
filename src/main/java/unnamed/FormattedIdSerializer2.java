/*
 * Converts a JSON object with string fields "id" and "formatted" to and from a FormattedId through
 * Apollo's Adapter interface. fromJson repeatedly matches the next field name against FIELD_NAMES,
 * where the list position is the switch case. It returns once a name is not matched. toJson writes
 * the same two fields in the same order, using the shared string adapter. The static block builds
 * the single INSTANCE and the name list before either method can run.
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

public final class FormattedIdSerializer2 implements Adapter {

    public static final FormattedIdSerializer2 INSTANCE;
    /**
     * Lookup order for selectName: index 0 is "id" and index 1 is "formatted". Reordering this
     * list without reordering the switch cases would swap the two values.
     */
    public static final List FIELD_NAMES;

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {


        // Calling getClass on a null reference throws NullPointerException, so a null reader or
        // config fails here before any reading.
        jsonReader.getClass();
        keyedConfig.getClass();

        String id = null;
        String formatted = null;

        while (true) {

            // A repeated key lands in the same case again, so the later value overwrites the
            // earlier one.
            int idIndex = jsonReader.selectName(FIELD_NAMES);

            switch(idIndex) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;

                case 1:
                    formatted = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
                    break;

                // Any index other than 0 or 1 ends the loop. Both fields must have been seen by
                // then, otherwise missingField reports the absent name, checking "id" first.
                default: {
                    if (id == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    }

                    if (formatted == null) {
                        Assertions.missingField(jsonReader, "formatted");
                        throw null;
                    }

                    return new FormattedId(id, formatted);
                }
            }

        }

    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {


        // Null checks on the writer, config and value. The value must be a FormattedId, or the
        // cast throws ClassCastException.
        jsonWriter.getClass();
        keyedConfig.getClass();
        FormattedId value = (FormattedId) obj;
        value.getClass();

        // Only the two name/value pairs are written here; no beginObject or endObject call
        // surrounds them.
        jsonWriter.name("id");


        Adapter adapter = Adapters.StringAdapter;

        adapter.toJson(jsonWriter, keyedConfig, value.id);


        jsonWriter.name("formatted");

        adapter.toJson(jsonWriter, keyedConfig, value.formatted);

    }

    static  {


        INSTANCE = new FormattedIdSerializer2();
        List names = CollectionsKt.listOf(new String[]{"id" ,"formatted"});
        FIELD_NAMES = names;

    }
}
