/*
 * Converts a response object holding a contactsV2 field to and from ContactsData, passing the
 * nested object's own fields to CountResponseSerializer in both directions.
 */
package unnamed;

import java.io.IOException;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactsV2Adapter implements Adapter {

    public static final ContactsV2Adapter INSTANCE = new ContactsV2Adapter();
    /**
     * Order matters: selectName returns a position in this list, so contactsV2 is matched as 0.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contactsV2");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        ContactsV2TotalCount count = null;
        // Reads while the next name is contactsV2; if the key repeats, the later value replaces
        // the earlier one.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            CountResponseSerializer countAdapter = CountResponseSerializer.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // ObjectAdapter opens and closes the nested JSON object around
            // CountResponseSerializer's reading.
            count = (ContactsV2TotalCount) new ObjectAdapter(countAdapter, false).fromJson(reader, scalarAdapters);
        }
        if (count != null) {
            return new ContactsData(count);
        }
        // An absent or null contactsV2 ends here: missingField raises the error, and the throw
        // after it only ends the method for the compiler.
        Assertions.missingField(reader, "contactsV2");
        throw null;
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object obj) throws IOException {
        ContactsData contactsData = (ContactsData) obj;
        writer.getClass();
        scalarAdapters.getClass();
        contactsData.getClass();
        // Writes only the field name and value, leaving the enclosing object to the caller; the
        // nested object is begun and ended here to match ObjectAdapter on the read side.
        writer.name("contactsV2");
        Adapter countAdapter = CountResponseSerializer.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ContactsV2TotalCount count = contactsData.contactsV2;
        writer.beginObject();
        countAdapter.toJson(writer, scalarAdapters, count);
        writer.endObject();
    }
}
