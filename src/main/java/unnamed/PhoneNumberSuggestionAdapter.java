/*
 * Converts between JSON and OnAnonymousParticipant4 with three keys. phoneNumber and isNonSpam are
 * required. contactSuggestion may be null, and a GraphQL error while reading it turns it into
 * null. fromJson maps each key by its index in fieldNames. toJson writes the keys in the same
 * order through the same inner adapters, so what it writes reads back unchanged.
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

public abstract class PhoneNumberSuggestionAdapter {
    public static final List fieldNames;

    static {
        // The array order is the contract with fromJson: 0 is phoneNumber, 1 is isNonSpam, 2 is
        // contactSuggestion.
        String[] array = {"phoneNumber", "isNonSpam", "contactSuggestion"};
        fieldNames = CollectionsKt.listOf(array);
    }

    public static OnAnonymousParticipant4 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        PhoneNumber20 phoneNumber = null;
        Boolean isNonSpam = null;
        ContactSuggestion5 contactSuggestion = null;

        // The loop keeps reading keys until selectName gives a value other than 0, 1 or 2. A
        // repeated key overwrites the earlier value.
        while (true) {
            int selected = reader.selectName(fieldNames);
            if (selected == 0) {
                phoneNumber = (PhoneNumber20) new ObjectAdapter(PhoneNumberAdapter8.instance, false).fromJson(reader, customScalarAdapters);
            } else if (selected == 1) {
                // isNonSpam is kept as a Boolean so that null can mean "never seen" and be told
                // apart from false.
                isNonSpam = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (selected != 2) {
                    // phoneNumber is checked first, so when both required keys are missing the
                    // report names phoneNumber.
                    if (phoneNumber == null) {
                        Assertions.missingField(reader, "phoneNumber");
                        throw null;
                    }
                    if (isNonSpam == null) {
                        Assertions.missingField(reader, "isNonSpam");
                        throw null;
                    }
                    return new OnAnonymousParticipant4(phoneNumber, isNonSpam, contactSuggestion);
                }
                // contactSuggestion reads through ContactSuggestion5Adapter in an ObjectAdapter
                // with false. A NullableAdapter wraps it so a JSON null gives null.
                ErrorAwareAdapter suggestionAdapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(ContactSuggestion5Adapter.INSTANCE, false)));
                Object read = null;
                try {
                    read = suggestionAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the suggestion null
                }
                // If the read threw ApolloGraphQLException, read is still null and
                // contactSuggestion becomes null, even if an earlier key had set it.
                contactSuggestion = (ContactSuggestion5) read;
            }
        }
    }

    /**
     * Writes phoneNumber, isNonSpam and contactSuggestion in the same order fromJson indexes them.
     * value and both of its required fields must be non-null.
     */
    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnAnonymousParticipant4 value) throws IOException {
        writer.name("phoneNumber");
        new ObjectAdapter(PhoneNumberAdapter8.instance, false).toJson(writer, customScalarAdapters, value.phoneNumber);
        writer.name("isNonSpam");
        // The boolean is written, then the next key name, contactSuggestion, on the same line.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isNonSpam); writer.name("contactSuggestion");
        Adapter contactSuggestionAdapter = new ObjectAdapter(ContactSuggestion5Adapter.INSTANCE, false);
        ContactSuggestion5 contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as an explicit JSON null, so the key is always present.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            contactSuggestionAdapter.toJson(writer, customScalarAdapters, contactSuggestion);
        }
    }
}
