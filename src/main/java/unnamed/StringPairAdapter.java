/*
 * Converts between a JSON object and a FormattedPhoneNumber with two required string fields, id
 * and formatted, through the Apollo adapter interface. Reading collects each field by the index
 * selectName returns and builds the record once no listed name remains; writing emits the two
 * names in a fixed order. A single stateless instance is shared.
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

public final class StringPairAdapter implements Adapter {

    public static final StringPairAdapter INSTANCE = new StringPairAdapter();

    /**
     * The order of these names sets the indices matched by the case labels in fromJson.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String formatted = null;
        while(true) {
            // Index 0 is id and 1 is formatted; any other result exits through default.
            switch(reader.selectName(FIELD_NAMES)) {
            case 0:
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
                break;
            case 1:
                formatted = (String) Adapters.StringAdapter.fromJson(reader, config);
                break;
            default:
                // Both fields are required; a null slot means its name was never read, and
                // missingField reports it, with throw null ending the branch if that call returns.
                if(id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }

                if(formatted == null) {
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }

                // For example {"id":"x","formatted":"+1 555"} yields FormattedPhoneNumber("x","+1
                // 555").
                return new FormattedPhoneNumber(id, formatted);
            }
        }
    }

    /**
     * Emits only the name and value pairs, so the caller owns the surrounding object; a value of
     * any other type fails the cast.
     */
    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        FormattedPhoneNumber phoneNumber = (FormattedPhoneNumber) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, phoneNumber.id);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, config, phoneNumber.formatted);
    }
}
