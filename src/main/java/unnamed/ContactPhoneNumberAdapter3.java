/*
 * Reads and writes OnContactParticipant2 as JSON for a selection of two fields, contact and
 * phoneNumber. fromJson matches each name against FIELD_NAMES, keeps the latest value for each
 * field in a local, and builds the result once the names run out; write emits both fields in a
 * fixed order. Nested values go through ObjectAdapter over PersonAdapter and FormattedIdAdapter,
 * and both methods pass the caller's CustomScalarAdapters to those nested calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactPhoneNumberAdapter3 {
    /**
     * selectName returns positions in this list, so 0 selects the contact branch and 1 the
     * phoneNumber branch; reordering the list swaps which branch reads which field.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"contact", "phoneNumber"});

    public static OnContactParticipant2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        PersonData2 contact = null;
        FormattedId phoneNumber = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            // Names may arrive in any order, and any result other than 0 or 1 ends the loop. For
            // example, an object holding only phoneNumber yields OnContactParticipant2(null,
            // phoneNumber).
            if (selectName != 0) {
                if (selectName != 1) {
                    if (phoneNumber != null) {
                        return new OnContactParticipant2(contact, phoneNumber);
                    }
                    // phoneNumber is required, so the method never returns a result without it.
                    Assertions.missingField(reader, "phoneNumber");
                    throw null;
                }
                Adapter defaultAdapter = Adapters.StringAdapter;
                FormattedId value = (FormattedId) new ObjectAdapter(FormattedIdAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
                phoneNumber = value;
            } else {
                Adapter defaultAdapter = Adapters.StringAdapter;
                ErrorAwareAdapter contactAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(PersonAdapter.INSTANCE, false)));
                Object contactValue = null;
                try {
                    contactValue = contactAdapter.fromJson(reader, customScalarAdapters);
                }
                catch (ApolloGraphQLException exception) {
                    // a GraphQL error on this field leaves the contact null
                }
                contact = (PersonData2) contactValue;
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactParticipant2 onContactParticipant2) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        onContactParticipant2.getClass();
        writer.name("contact");
        Adapter defaultAdapter = Adapters.StringAdapter;
        Adapter valueAdapter = new ObjectAdapter(PersonAdapter.INSTANCE, false);
        PersonData2 contact = onContactParticipant2.getContact();
        // A null contact is written as an explicit JSON null, so the output always carries both
        // names.
        if (contact == null) {
            writer.nullValue();
        } else {
            valueAdapter.toJson(writer, customScalarAdapters, contact);
        }
        writer.name("phoneNumber");
        new ObjectAdapter(FormattedIdAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, onContactParticipant2.getPhoneNumber());
    }
}
