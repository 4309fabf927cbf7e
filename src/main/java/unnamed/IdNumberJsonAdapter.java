/*
 * Converts a JSON object with string fields "id" and "number" into PhoneNumberData and back, for
 * the Apollo GraphQL client. fromJson reads name/value pairs from a reader already positioned
 * inside the object, then requires both fields. toJson writes the two pairs in the same order.
 * Neither method opens or closes the object, so the caller owns the enclosing braces.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdNumberJsonAdapter implements Adapter {
    public static final IdNumberJsonAdapter INSTANCE = new IdNumberJsonAdapter();
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "number"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass only forces a NullPointerException when an argument is null.
        reader.getClass();
        keyedConfig.getClass();
        String id = null;
        String number = null;
        while (true) {
            // The index follows fieldNames order: 0 reads id and 1 reads number. Any other result
            // ends the read and falls through to the checks.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            } else if (index != 1) {
                // Both fields are required. id is checked first, so when both are absent only id
                // is reported through Assertions.missingField.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (number != null) {
                    return new PhoneNumberData(id, number);
                }
                Assertions.missingField(reader, "number");
                throw null;
            } else {
                number = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        PhoneNumberData phoneNumberData = (PhoneNumberData) obj;
        writer.getClass();
        keyedConfig.getClass();
        phoneNumberData.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, keyedConfig, phoneNumberData.id);
        writer.name("number");
        Adapters.StringAdapter.toJson(writer, keyedConfig, phoneNumberData.number);
    }
}
