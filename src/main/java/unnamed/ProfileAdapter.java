/*
 * Converts a Contact10 to and from a JSON object with the fields id, items, phoneNumbers and
 * emails, through Apollo's Adapter interface. fromJson reads field names in whatever order they
 * arrive and keeps the last value seen for each. It builds the Contact10 once selectName returns
 * an index outside 0–3, and it requires all four fields. Each nested object is read by wrapping
 * its singleton adapter in an ObjectAdapter. toJson always writes the four fields in a fixed order
 * and opens and closes the braces around each nested adapter itself.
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

public final class ProfileAdapter implements Adapter {
    /**
     * One shared stateless instance; each call keeps its state in locals.
     */
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    /**
     * The position of each name is the case number in fromJson's switch, so reordering this list
     * changes which field each case reads.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "items", "phoneNumbers", "emails"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Null here means the field has not been read yet, which is checked once the fields end.
        String obj = null;
        PagedItems obj2 = null;
        PhoneNumbersConnection obj3 = null;
        Emails obj4 = null;
        while (true) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    obj = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    Adapter adapter = ConnectionSerializer.INSTANCE;
                    // ObjectAdapter consumes the nested object's braces, so ConnectionSerializer
                    // sees only the inner fields.
                    obj2 = (PagedItems) new ObjectAdapter(adapter, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    Adapter adapter2 = PhoneNumbersConnectionAdapter.INSTANCE;
                    obj3 = (PhoneNumbersConnection) new ObjectAdapter(adapter2, false).fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    Adapter adapter3 = ConnectionJsonAdapter.INSTANCE;
                    obj4 = (Emails) new ObjectAdapter(adapter3, false).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Assertions.missingField signals the absent field by throwing, so any one
                    // missing field stops the parse.
                    if (obj == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    String str = (String) obj;
                    if (obj2 == null) {
                        Assertions.missingField(reader, "items");
                        throw null;
                    }
                    PagedItems itemList = obj2;
                    if (obj3 == null) {
                        Assertions.missingField(reader, "phoneNumbers");
                        throw null;
                    }
                    PhoneNumbersConnection phoneNumberList = obj3;
                    // Emails is the last required field checked, so the object is built only after
                    // id, items and phoneNumbers are confirmed present.
                    if (obj4 != null) {
                        return new Contact10(str, itemList, phoneNumberList, (Emails) obj4);
                    }
                    Assertions.missingField(reader, "emails");
                    throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        Contact10 contact10 = (Contact10) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, contact10.contactId);
        writer.name("items");
        Adapter adapter = ConnectionSerializer.INSTANCE;
        final PagedItems itemList = contact10.items;
        // The nested adapter writes only the inner fields, so the braces are written here to
        // mirror the ObjectAdapter used in fromJson.
        writer.beginObject();
        adapter.toJson(writer, customScalarAdapters, itemList);
        writer.endObject();
        writer.name("phoneNumbers");
        Adapter adapter2 = PhoneNumbersConnectionAdapter.INSTANCE;
        final PhoneNumbersConnection phoneNumberList = contact10.phoneNumbers;
        writer.beginObject();
        adapter2.toJson(writer, customScalarAdapters, phoneNumberList);
        writer.endObject();
        writer.name("emails");
        Adapter adapter3 = ConnectionJsonAdapter.INSTANCE;
        final Emails emails = contact10.emails;
        writer.beginObject();
        adapter3.toJson(writer, customScalarAdapters, emails);
        writer.endObject();
    }
}
