/*
 * Converts a JSON object with id, isBlocked and number to and from a PhoneNumber23. fromJson keeps
 * each field in a local as it arrives, in any order, then checks that all three were seen before
 * building the result. toJson writes the three fields back in a fixed order. Both methods use
 * Apollo's string and boolean adapters with the caller's CustomScalarAdapters.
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

public final class BlockedNumberAdapter implements Adapter {

    public static final BlockedNumberAdapter INSTANCE = new BlockedNumberAdapter();

    /**
     * Each name's position in this list is the index selectName returns, and the branches in
     * fromJson rely on this order.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "isBlocked", "number"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        Boolean isBlocked = null;
        String number = null;
        // Example: {"number":"n1","id":"a","isBlocked":true} gives indices 2, 0 and 1, then an
        // index outside 0 to 2 ends the loop and PhoneNumber23("a", "n1", true) is returned.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (index != 1) {
                if (index != 2) {
                    // Fields are checked as id, then isBlocked, then number, so the first absent
                    // one is the one reported; missingField throws, so the throw after it is never
                    // reached.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (isBlocked == null) {
                        Assertions.missingField(reader, "isBlocked");
                        throw null;
                    }
                    boolean blocked = isBlocked.booleanValue();
                    if (number != null) {
                        // The constructor takes number before the flag, unlike the order of
                        // RESPONSE_NAMES.
                        return new PhoneNumber23(id, number, blocked);
                    }
                    Assertions.missingField(reader, "number");
                    throw null;
                }
                number = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                isBlocked = (Boolean) Adapters.BooleanAdapter.fromJson(reader, config);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        PhoneNumber23 phoneNumber = (PhoneNumber23) value;
        // Dereferencing the writer and the value makes a null fail here, before any field is
        // written.
        writer.getClass();
        phoneNumber.getClass();
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, phoneNumber.id);
        writer.name("isBlocked");
        Adapters.BooleanAdapter.toJson(writer, config, phoneNumber.isBlocked); writer.name("number");
        stringAdapter.toJson(writer, config, phoneNumber.number);
    }
}
