/*
 * Converts a JSON object with id, formatted and number to and from a PhoneNumber11, reading each
 * field with the plain string adapter. fromJson keeps reading while selectName returns an index
 * into FIELD_NAMES, then requires all three fields before construction. toJson writes them back in
 * list order.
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

public final class PhoneNumberAdapter7 implements Adapter {
    public static final PhoneNumberAdapter7 INSTANCE = new PhoneNumberAdapter7();
    /**
     * Position in this list is the index fromJson branches on: id is 0, formatted is 1, number is
     * 2.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "formatted", "number" });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        String number = null;
        while (true) {
            // Any other index ends the loop; a repeated name overwrites its earlier value.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    String read = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    number = read;
                }
                else {
                    String formatted2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    formatted = formatted2;
                }
            }
            else {
                String read2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                id = read2;
            }
        }
        // Every field is required and checked in list order, so an object lacking both formatted
        // and number reports formatted first; nothing is built until all three pass.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (formatted == null) {
            Assertions.missingField(reader, "formatted");
            throw null;
        }
        if (number == null) {
            Assertions.missingField(reader, "number");
            throw null;
        }
        return new PhoneNumber11(id, formatted, number);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object x) throws IOException {
        // The cast is unchecked, so a value of another type fails with ClassCastException before
        // anything is written.
        PhoneNumber11 value = (PhoneNumber11) x;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("formatted");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.formatted);
        writer.name("number");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.number);
    }
}
