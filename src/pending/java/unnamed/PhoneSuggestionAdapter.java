package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneSuggestion JSON with the fields phoneNumber and contactSuggestion.
 */
public abstract class PhoneSuggestionAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contactSuggestion"});

    public static PhoneSuggestion fromJson(JsonReader2 reader, AdapterContext config) {
        reader.getClass();
        config.getClass();
        PhoneNumber14 phoneNumber = null;
        ContactSuggestion contactSuggestion = null;
        while (true) {
            // Indexes follow the order of fieldNames. Any other result ends the read loop.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                StringPairAdapter phoneAdapter = StringPairAdapter.INSTANCE;
                UniversalAdapter universal = Adapters.universal;
                // A JSON null here leaves phoneNumber null, which ends in the missing-field error
                // below.
                phoneNumber = (PhoneNumber14) StringBuilders.read(new NullableAdapter2(phoneAdapter, false), reader, config);
            } else if (index != 1) {
                break;
            } else {
                ContactParticipantAdapter4 contactAdapter = ContactParticipantAdapter4.INSTANCE;
                UniversalAdapter universal = Adapters.universal;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(contactAdapter, false);
                OptionalAdapter optionalAdapter = new OptionalAdapter(nullableAdapter2);
                // Only ApolloGraphQLException is caught around this read. Any other exception
                // still escapes fromJson.
                ErrorCatchingAdapter catchingAdapter = new ErrorCatchingAdapter(optionalAdapter);
                Object value = null;
                try {
                    value = catchingAdapter.fromJson(reader, config);
                } catch (ApolloGraphQLException e) {
                    // A failed suggestion is read as absent.
                }
                contactSuggestion = (ContactSuggestion) value;
            }
        }
        if (phoneNumber != null) {
            return new PhoneSuggestion(phoneNumber, contactSuggestion);
        }
        // missingField is expected to throw. If it returns, throw null raises
        // NullPointerException, so no suggestion is ever built without a phone number.
        JsonErrors.missingField(reader, "phoneNumber");
        throw null;
    }

    public static void toJson(JsonWriter2 writer, AdapterContext config, PhoneSuggestion value) {
        writer.getClass();
        config.getClass();
        // value must be non-null, and so must its phoneNumber, since the adapter gets it directly.
        value.getClass();
        writer.name("phoneNumber");
        StringPairAdapter phoneAdapter = StringPairAdapter.INSTANCE;
        UniversalAdapter universal = Adapters.universal;
        new NullableAdapter2(phoneAdapter, false).toJson(writer, config, value.phoneNumber);
        writer.name("contactSuggestion");
        ContactParticipantAdapter4 contactAdapter = ContactParticipantAdapter4.INSTANCE;
        JsonAdapter nullableAdapter2 = new NullableAdapter2(contactAdapter, false);
        ContactSuggestion contactSuggestion = value.contactSuggestion;
        // A missing suggestion is written as an explicit JSON null, so both fields always appear
        // in the output.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.toJson(writer, config, contactSuggestion);
        }
    }
}
