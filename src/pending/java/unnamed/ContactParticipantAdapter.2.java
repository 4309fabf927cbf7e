/*
 * Reads and writes a ContactParticipant whose only field, contact, may be null. Reading tolerates
 * absence and errors: if the field never appears, or its value raises ApolloGraphQLException, the
 * participant is built with a null contact. Writing always emits the contact name, and writes a
 * JSON null when the contact is null.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactParticipantAdapter implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("contact");

    public static ContactParticipant readContactParticipant(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Contact2 contact = null;
        // The adapter chain is rebuilt on every pass; the loop runs only while the next name is
        // contact.
        while (jsonReader.selectName(ContactParticipantAdapter.RESPONSE_NAMES) == 0) {
            ContactAdapter contactAdapter = ContactAdapter.INSTANCE;
            UniversalAdapter stringAdapter = Adapters.stringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(contactAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            OptionalAdapter optionalAdapter = new OptionalAdapter(nullableAdapter);
            Object obj = null;
            try {
                obj = optionalAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the contact unset.
            }
            // The assignment comes after the catch, so a failed read replaces any contact read
            // earlier in the same object with null.
            contact = (Contact2) obj;
        }
        return new ContactParticipant(contact);
    }

    public static void writeContactParticipant(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, ContactParticipant contactParticipant) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        contactParticipant.getClass();
        jsonWriter.name("contact");
        ContactAdapter contactAdapter = ContactAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.stringAdapter;
        Adapter objectAdapter = new ObjectAdapter(contactAdapter, false);
        Contact2 contact = contactParticipant.contact;
        // The write side handles null itself, without the Optional and Nullable wrappers used when
        // reading.
        if (contact == null) {
            jsonWriter.nullValue();
        } else {
            objectAdapter.toJson(jsonWriter, customScalarAdapters, contact);
        }
    }
}
