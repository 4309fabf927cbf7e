/*
 * Reads and writes an AnonymousContactSuggestion as a JSON object with the fields
 * contactSuggestion and phoneNumber. fromJson loops on selectName against FIELD_NAMES and parses
 * the matched field on each pass. It builds the result once selectName returns anything other than
 * 0 or 1. toJson writes both fields in the same order, using the same UserIdentityAdapter and
 * FormattedIdSerializer2 objects wrapped in ObjectAdapter.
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
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneContactJsonAdapter {
    /**
     * Positions matter: fromJson treats index 0 as contactSuggestion and 1 as phoneNumber, so
     * reordering this list would swap which parser runs.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"contactSuggestion", "phoneNumber"});

    public static AnonymousContactSuggestion fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // Both start null. A field that never appears keeps that value, and a field that repeats
        // is overwritten by its last occurrence.
        ContactSuggestion contactSuggestion = null;
        FormattedId phoneNumber = null;
        while (true) {
            int i = reader.selectName(PhoneContactJsonAdapter.FIELD_NAMES);
            // Any other result ends the loop. phoneNumber is required, so reaching here without it
            // reports a missing field, while a null contactSuggestion is accepted.
            if (i != 0) {
                if (i != 1) {
                    if (phoneNumber == null) {
                        Assertions.missingField(reader, "phoneNumber");
                        throw null;
                    }
                    return new AnonymousContactSuggestion(contactSuggestion, phoneNumber);
                }
                FormattedIdSerializer2 phoneNumberAdapter = FormattedIdSerializer2.INSTANCE;
                Adapter adapters = Adapters.StringAdapter;
                // Read without a NullableAdapter, so this field is expected to be non-null in the
                // JSON.
                phoneNumber = (FormattedId) new ObjectAdapter(phoneNumberAdapter, false).fromJson(reader, customScalarAdapters);
                continue;
            }
            UserIdentityAdapter identityAdapter = UserIdentityAdapter.INSTANCE;
            Adapter adapters = Adapters.StringAdapter;
            ObjectAdapter serializer = new ObjectAdapter(identityAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(serializer);
            // Layers from the inside out: the object parser, then a nullable wrapper so a JSON
            // null gives null, then an error-aware wrapper whose ApolloGraphQLException is caught
            // below.
            ErrorAwareAdapter holder = new ErrorAwareAdapter(nullableAdapter);
            Object value = null;
            try {
                value = holder.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the suggestion null
            }
            contactSuggestion = (ContactSuggestion) value;
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AnonymousContactSuggestion value) throws IOException {
        writer.name("contactSuggestion");
        UserIdentityAdapter identityAdapter = UserIdentityAdapter.INSTANCE;
        Adapter adapters = Adapters.StringAdapter;
        Adapter suggestionAdapter = new ObjectAdapter(identityAdapter, false);
        ContactSuggestion contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as an explicit JSON null, so the field is always present in
        // the output.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            suggestionAdapter.toJson(writer, customScalarAdapters, contactSuggestion);
        }
        writer.name("phoneNumber");
        FormattedIdSerializer2 phoneNumberAdapter = FormattedIdSerializer2.INSTANCE;
        // Written with no null check, matching fromJson, which never builds a value without a
        // phoneNumber.
        new ObjectAdapter(phoneNumberAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber);
    }
}
