/*
 * Reads and writes the object holding one contact field as a ContactSummaryParticipant. Static
 * fromJson walks the matching names and hands each nested object to UserAdapter2, wrapped first in
 * a nullable ObjectAdapter and then in ErrorAwareAdapter. Static toJson writes the same key back
 * through a plain ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactAdapter8 {
    public static final List KEYS;

    static {
        KEYS = CollectionsKt.listOf("contact");
    }

    public static ContactSummaryParticipant fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        ContactSummary contactSummary = null;
        // selectName returns 0 only for "contact", and any other result ends the loop. An absent
        // key therefore leaves the contact null, and a repeated key keeps the last value read.
        while(reader.selectName(ContactAdapter8.KEYS) == 0) {
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(UserAdapter2.INSTANCE, false)));
            Object value = null;
            try {
                value = adapter.fromJson(reader, config);
            }
            catch(ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the contact null.
            }
            contactSummary = (ContactSummary)value;
        }
        return new ContactSummaryParticipant(contactSummary);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, ContactSummaryParticipant value) throws IOException {
        writer.name("contact");
        Adapter adapter = new ObjectAdapter(UserAdapter2.INSTANCE, false);
        ContactSummary contact = value.contact;
        // A null contact is written as an explicit JSON null, because the name has already been
        // written.
        if(contact == null) {
            writer.nullValue();
        }
        else {
            adapter.toJson(writer, config, contact);
        }
    }
}
