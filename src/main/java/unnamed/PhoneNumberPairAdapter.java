/*
 * Reads a phone number's id and formatted text from JSON into a PhoneNumberPair and writes it
 * back. fromJson loops over the reader's names and leaves the loop at the first index beyond the
 * two keys. It then rejects a response that lacks either field. toJson writes the same two keys.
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

/**
 * The reader of an anonymous forward destination's `phoneNumber { id formatted }` into
 * PhoneNumberPair (printed PhoneNumber1), for LoadTask's document in Apollo 4's
 * generated form, both fields required.
 */
public final class PhoneNumberPairAdapter implements Adapter {
    public static final PhoneNumberPairAdapter INSTANCE = new PhoneNumberPairAdapter();
    /**
     * Index 0 of this list is "id" and index 1 is "formatted", matching the branches below.
     */
    public static final List KEYS = CollectionsKt.listOf("id", "formatted");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        String formatted = null;
        while (true) {
            int index = reader.selectName(KEYS);
            if (index == 0) {
                // The cast narrows the shared string adapter's result; a repeated key later in the
                // object overwrites this value.
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index == 1) {
                formatted = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                break;
            }
        }
        // missingField throws, so past these checks both values are non-null; the throw only
        // closes the branch for the compiler.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (formatted == null) {
            Assertions.missingField(reader, "formatted");
            throw null;
        }
        return new PhoneNumberPair(id, formatted);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        PhoneNumberPair value = (PhoneNumberPair) obj;
        writer.name("id");
        // The JSON keys stay "id" and "formatted" while the properties are phoneNumberId and
        // formattedPhoneNumber, so a rename on either side must keep this mapping.
        Adapters.StringAdapter.toJson(writer, config, value.getPhoneNumberId());
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, config, value.getFormattedPhoneNumber());
    }
}
