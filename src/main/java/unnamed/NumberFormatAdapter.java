/*
 * Converts between a JSON object and a PhoneNumber4 record with three string fields, id, number
 * and formatted, through the Apollo adapter interface. Reading loops over field names and fills
 * local slots, then builds the record once the reader yields no further listed name. Writing emits
 * the same three names in a fixed order. One shared instance is exposed, and the adapter keeps no
 * state between calls.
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

public final class NumberFormatAdapter implements Adapter {

    public static final NumberFormatAdapter INSTANCE = new NumberFormatAdapter();

    /**
     * The position of each name here is the index selectName returns, so the case labels below
     * must follow this exact order.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "number", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String number = null;
        String formatted = null;
        while(true) {
            // Results 0, 1 and 2 match the listed names in any order they appear in the JSON; any
            // other result leaves the loop through default.
            switch(reader.selectName(FIELD_NAMES)) {
            case 0:
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
                break;
            case 1:
                number = (String) Adapters.StringAdapter.fromJson(reader, config);
                break;
            case 2:
                formatted = (String) Adapters.StringAdapter.fromJson(reader, config);
                break;
            default:
                // All three fields are required; a slot still null here means its name never
                // appeared, and missingField reports it, with throw null ending the branch if that
                // call returns.
                if(id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }

                if(number == null) {
                    Assertions.missingField(reader, "number");
                    throw null;
                }

                if(formatted == null) {
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }

                // Reached only with all three strings present; for example
                // {"formatted":"+1","id":"a","number":"1"} still gives PhoneNumber4("a","1","+1").
                return new PhoneNumber4(id, number, formatted);
            }
        }
    }

    /**
     * Writes only names and values, with no begin or end of object, so the caller must open and
     * close the enclosing object; value must be a PhoneNumber4 or the cast throws
     * ClassCastException.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PhoneNumber4 record = (PhoneNumber4) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, record.id);
        writer.name("number");
        Adapters.StringAdapter.toJson(writer, config, record.number);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, config, record.formatted);
    }
}
