/*
 * Reads the three string fields of a port-request-completed alert from one JSON object into
 * AlertPortRequestCompleted, and writes them back. The reader accepts the fields in any order and
 * fails if any of the three never arrives. The writer emits only the name-value pairs, so the
 * caller opens and closes the enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the AlertPortRequestCompleted kind of an alert (`... on AlertPortRequestCompleted { id phoneNumberE164
 * phoneNumberName }` of the Alerts query) into AlertPortRequestCompleted: the static reader ActivityAlertAdapter calls
 * (the model's three strings are not null).
 */
public abstract class PortRequestCompletedAdapter {
    /**
     * This order fixes the indexes that selectName returns: 0 is id, 1 is phoneNumberE164 and 2 is
     * phoneNumberName. Reordering the list would put values in the wrong fields.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "phoneNumberE164", "phoneNumberName"});

    public static AlertPortRequestCompleted readPortRequestCompleted(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String phoneNumberE164 = null;
        String phoneNumberName = null;
        // Reading stops at the first result that is not one of the three indexes. A field seen
        // twice keeps its last value.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                phoneNumberE164 = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                phoneNumberName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Each field is required. Assertions.missingField throws when a field was never read, so a
        // response with only id and phoneNumberE164 fails on phoneNumberName.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (phoneNumberE164 == null) {
            Assertions.missingField(reader, "phoneNumberE164");
            throw null;
        }
        if (phoneNumberName == null) {
            Assertions.missingField(reader, "phoneNumberName");
            throw null;
        }
        return new AlertPortRequestCompleted(id, phoneNumberE164, phoneNumberName);
    }

    /**
     * Writes the fields in the reader's order. The caller has begun the JSON object and ends it.
     */
    public static void writePortRequestCompleted(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AlertPortRequestCompleted value) throws IOException {
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("phoneNumberE164");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPhoneNumberE164());
        writer.name("phoneNumberName");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getPhoneNumberName());
    }
}
