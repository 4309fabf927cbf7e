/*
 * Apollo adapter that converts a contact node with fields id, label and phoneNumber between JSON
 * and ContactNode. fromJson loops over selectName and fills each field by its index in FIELD_NAMES
 * until a name outside the list ends the loop. It then requires id and phoneNumber, while label
 * may stay null. toJson writes the three fields in the same order, with the phone number as a
 * nested object produced by ContactPhoneAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PhoneNumberAdapter4 implements Adapter {
    public static final PhoneNumberAdapter4 INSTANCE = new PhoneNumberAdapter4();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "phoneNumber"});

    public PhoneNumberAdapter4() {
        super();
    }

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String label = null;
        PhoneNumber4 phoneNumber = null;

        while (true) {
            // Index 0 is id, 1 is label and 2 is phoneNumber, matching the FIELD_NAMES order. A
            // repeated field keeps its last value.
            int name = reader.selectName(PhoneNumberAdapter4.FIELD_NAMES);
            if (name == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                continue;
            }
            if (name == 1) {
                // The label is read through ErrorAwareAdapter over the nullable string adapter.
                // Any ApolloGraphQLException it raises is caught, so the label can end up null
                // while the other two fields remain required.
                ErrorAwareAdapter labelAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object value = null;
                try {
                    value = labelAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a field error leaves the label null
                }
                label = (String) value;
                continue;
            }
            // Only index 2 falls through to the phoneNumber read below; any other result, such as
            // the end of the object, exits the loop.
            if (name != 2) {
                break;
            }
            ContactPhoneAdapter contactPhoneAdapter = ContactPhoneAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            // The nested phone number object is read by ContactPhoneAdapter through an
            // ObjectAdapter with its boolean flag set to false.
            phoneNumber = (PhoneNumber4) new ObjectAdapter(contactPhoneAdapter, false).fromJson(reader, customScalarAdapters);
        }

        // id is checked first, so when both required fields are absent the reported missing field
        // is "id".
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }

        if (phoneNumber == null) {
            Assertions.missingField(reader, "phoneNumber");
            throw null;
        }

        return new ContactNode(id, label, phoneNumber);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object data) throws IOException {
        ContactNode contactNode = (ContactNode) data;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        contactNode.getClass();
        
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, contactNode.id);
        
        jsonWriter.name("label");
        ErrorAwareAdapter labelAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String label = contactNode.label;
        // A null label is written as JSON null here, so the wrapped adapter only ever receives a
        // non-null string.
        if (label == null) {
            jsonWriter.nullValue();
        } else {
            labelAdapter.toJson(jsonWriter, customScalarAdapters, label);
        }
        
        jsonWriter.name("phoneNumber");
        Adapter instance = ContactPhoneAdapter.INSTANCE;
        PhoneNumber4 phoneNumber = contactNode.phoneNumber;
        
        // ContactPhoneAdapter's output is enclosed in an object that is opened and closed here.
        jsonWriter.beginObject();
        instance.toJson(jsonWriter, customScalarAdapters, phoneNumber);
        jsonWriter.endObject();
    }
}
