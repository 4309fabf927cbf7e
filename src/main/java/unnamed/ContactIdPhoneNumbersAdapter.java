/*
 * Maps a JSON object holding an id and a phoneNumbers connection to a Contact18 and back, through
 * one shared stateless INSTANCE. fromJson loops over the names the reader matches against
 * FIELD_NAMES, reads id with the string adapter and phoneNumbers with
 * PhoneNumbersConnectionAdapter, and builds the Contact18 once the reader returns an index other
 * than 0 or 1. toJson writes the same two names in the same order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactIdPhoneNumbersAdapter implements Adapter {

    public static final ContactIdPhoneNumbersAdapter INSTANCE = new ContactIdPhoneNumbersAdapter();

    /**
     * The order matters: selectName returns a position in this list, so index 0 means id and index
     * 1 means phoneNumbers in the switch below.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "phoneNumbers");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass is called only to raise a NullPointerException early when reader or
        // customScalarAdapters is null.
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        PhoneNumbersConnection phoneNumbers = null;

        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            switch (selectName) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    // A new ObjectAdapter wrapper is built each time the phoneNumbers key is met.
                    ObjectAdapter adapter = new ObjectAdapter(PhoneNumbersConnectionAdapter.INSTANCE, false);
                    phoneNumbers = (PhoneNumbersConnection) adapter.fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // id is checked first, so when both fields are absent the error names id. A
                    // key repeated in the input overwrites the earlier value.
                    if (id != null) {
                        if (phoneNumbers != null) {
                            return new Contact18(id, phoneNumbers);
                        }
                        Assertions.missingField(reader, "phoneNumbers");
                        // Assertions.missingField raises the error; this throw only keeps the
                        // branch from falling back into the loop.
                        throw null;
                    }
                    Assertions.missingField(reader, "id");
                    throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        // A value that is not a Contact18 fails here with a ClassCastException before anything is
        // written.
        Contact18 contact = (Contact18) value;
        writer.getClass();
        customScalarAdapters.getClass();
        contact.getClass();

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact.id);
        writer.name("phoneNumbers");
        Adapter adapter = PhoneNumbersConnectionAdapter.INSTANCE;
        PhoneNumbersConnection phoneNumbers = contact.phoneNumbers;
        // phoneNumbers is written as a nested object that wraps whatever PhoneNumbersConnectionAdapter
        // writes.
        writer.beginObject();

        adapter.toJson(writer, customScalarAdapters, phoneNumbers);
        writer.endObject();
    }
}
