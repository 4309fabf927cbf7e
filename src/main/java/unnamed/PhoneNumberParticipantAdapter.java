/*
 * Converts between JSON and PhoneNumberContactParticipant. fromJson reads keys by their index in
 * fieldNames: a required phoneNumber, plus a contact that may be null and whose GraphQL errors are
 * absorbed. toJson writes the same two keys in the same order and uses the same inner adapters, so
 * its output can be read back by fromJson.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberParticipantAdapter {
    /**
     * The position in this list is what fromJson tests: index 0 is phoneNumber and index 1 is
     * contact.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

    public static PhoneNumberContactParticipant fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneNumber23 phoneNumber = null;
        ContactAvatarRef contact = null;

        // Keys are read until selectName returns something other than 0 or 1. Only then are the
        // collected values checked and returned.
        while (true) {
            int selected = reader.selectName(fieldNames);
            if (selected == 0) {
                // phoneNumber goes through BlockedNumberAdapter wrapped in an ObjectAdapter with
                // false. toJson builds the same adapter.
                phoneNumber = (PhoneNumber23) new ObjectAdapter(BlockedNumberAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
            } else {
                if (selected != 1) {
                    // Only phoneNumber is required. contact stays null if its key never appears.
                    if (phoneNumber == null) {
                        Assertions.missingField(reader, "phoneNumber");
                        throw null;
                    }
                    return new PhoneNumberContactParticipant(phoneNumber, contact);
                }
                // contact uses TypedObjectAdapter inside ObjectAdapter with true, wrapped in a
                // NullableAdapter so a JSON null reads as null.
                ErrorAwareAdapter contactAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(TypedObjectAdapter.INSTANCE, true)));
                Object read = null;
                try {
                    read = contactAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the contact null
                }
                // When the read throws ApolloGraphQLException, read stays null. contact then
                // becomes null even if an earlier contact key had set it.
                contact = (ContactAvatarRef) read;
            }
        }
    }

    /**
     * value must be non-null, since both of its fields are read directly.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, PhoneNumberContactParticipant value) throws IOException {
        writer.name("phoneNumber");
        new ObjectAdapter(BlockedNumberAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("contact");
        Adapter contactAdapter = new ObjectAdapter(TypedObjectAdapter.INSTANCE, true);
        ContactAvatarRef contact = value.contact;
        // A missing contact is written as an explicit JSON null rather than leaving the key out,
        // and fromJson reads that back as null.
        if (contact == null) {
            writer.nullValue();
        } else {
            contactAdapter.toJson(writer, customScalarAdapters, contact);
        }
    }
}
