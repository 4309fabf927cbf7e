/*
 * Converts a phone suggestion between JSON and its object form with Apollo adapters. fromJson
 * reads fields by name until a name matches neither entry of fieldNames, then requires
 * phoneNumber. It decodes phoneNumber through StringPairAdapter, and contactSuggestion through
 * ContactParticipantAdapter4 wrapped for null and error handling. toJson writes both fields in a
 * fixed order and emits an explicit null for a missing contact suggestion.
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
import com.apollographql.apollo.api.json.MapJsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneSuggestionAdapter {
    /**
     * selectName returns a position in this list, so index 0 means phoneNumber and 1 means
     * contactSuggestion; reordering the list would swap the branches below.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contactSuggestion"});

    public static PhoneSuggestion fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        FormattedPhoneNumber phoneNumber = null;
        ContactSuggestion4 contactSuggestion = null;
        // Each pass handles one field; any index other than 0 or 1 ends reading, and a repeated
        // field overwrites the earlier value.
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                StringPairAdapter phoneAdapter = StringPairAdapter.INSTANCE;
                Adapter universal = Adapters.StringAdapter;
                phoneNumber = (FormattedPhoneNumber) new ObjectAdapter(phoneAdapter, false).fromJson(reader, config);
            } else if (index != 1) {
                break;
            } else {
                ContactParticipantAdapter4 contactAdapter = ContactParticipantAdapter4.INSTANCE;
                Adapter universal = Adapters.StringAdapter;
                ObjectAdapter nullableAdapter2 = new ObjectAdapter(contactAdapter, false);
                NullableAdapter optionalAdapter = new NullableAdapter(nullableAdapter2);
                ErrorAwareAdapter catchingAdapter = new ErrorAwareAdapter(optionalAdapter);
                Object value = null;
                // NullableAdapter turns a JSON null into null, and an ApolloGraphQLException
                // raised while reading also leaves the suggestion null instead of failing the
                // whole object.
                try {
                    value = catchingAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // A failed suggestion is read as absent.
                }
                contactSuggestion = (ContactSuggestion4) value;
            }
        }
        // phoneNumber is required: when it never appeared, missingField reports it by throwing.
        if (phoneNumber != null) {
            return new PhoneSuggestion(phoneNumber, contactSuggestion);
        }
        Assertions.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, PhoneSuggestion value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("phoneNumber");
        StringPairAdapter phoneAdapter = StringPairAdapter.INSTANCE;
        Adapter universal = Adapters.StringAdapter;
        new ObjectAdapter(phoneAdapter, false).toJson(writer, config, value.phoneNumber);
        writer.name("contactSuggestion");
        ContactParticipantAdapter4 contactAdapter = ContactParticipantAdapter4.INSTANCE;
        Adapter nullableAdapter2 = new ObjectAdapter(contactAdapter, false);
        ContactSuggestion4 contactSuggestion = value.contactSuggestion;
        // A missing suggestion is written as an explicit JSON null, so the field name is always
        // followed by a value.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, config, contactSuggestion);
        }
    }
}
