package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberSuggestionAdapter implements JsonAdapter {
    public static final List fieldNames;

    static {
        String[] array = {"phoneNumber", "isNonSpam", "contactSuggestion"};
        fieldNames = CollectionsKt.listOf(array);
    }

    /**
     * phoneNumber and isNonSpam are required and contactSuggestion is optional. Fields may come in
     * any order, and repeats overwrite earlier values.
     */
    public static OnAnonymousParticipant4 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        PhoneNumber20 phoneNumber = null;
        Boolean isNonSpam = null;
        ContactSuggestion5 contactSuggestion = null;

        while (true) {
            int selected = reader.selectName(fieldNames);
            if (selected == 0) {
                phoneNumber = (PhoneNumber20) StringBuilders.readWith(new NullableAdapter2(PhoneNumberAdapter8.INSTANCE, false), reader, customScalarAdapters);
            } else if (selected == 1) {
                // A JSON null is accepted here but is then rejected by the required check below.
                isNonSpam = (Boolean) StringBuilders.readNullable(ScalarAdapters.booleanAdapter, reader, customScalarAdapters);
            } else {
                if (selected != 2) {
                    if (phoneNumber == null) {
                        JsonErrors.missingRequiredField(reader, "phoneNumber");
                        throw null;
                    }
                    if (isNonSpam == null) {
                        JsonErrors.missingRequiredField(reader, "isNonSpam");
                        throw null;
                    }
                    return new OnAnonymousParticipant4(phoneNumber, isNonSpam, contactSuggestion);
                }
                // The adapter is rebuilt on each read of this field.
                MultiRoleHolder suggestionAdapter = new MultiRoleHolder(new NullSafeAdapter(new NullableAdapter2(ContactSuggestionAdapter.INSTANCE, false)));
                Object read = null;
                try {
                    read = suggestionAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the suggestion null
                }
                contactSuggestion = (ContactSuggestion5) read;
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnAnonymousParticipant4 value) {
        writer.name("phoneNumber");
        new NullableAdapter2(PhoneNumberAdapter8.INSTANCE, false).write(writer, customScalarAdapters, value.phoneNumber);
        writer.name("isNonSpam");
        // The next key name, contactSuggestion, is passed into writeNullableField, so no separate
        // writer.name call follows for it.
        RequestHelpers.writeNullableField(value.isNonSpam, ScalarAdapters.booleanAdapter, writer, customScalarAdapters, "contactSuggestion");
        JsonAdapter contactSuggestionAdapter = new NullableAdapter2(ContactSuggestionAdapter.INSTANCE, false);
        ContactSuggestion5 contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as a JSON null, so the key is always present.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            contactSuggestionAdapter.write(writer, customScalarAdapters, contactSuggestion);
        }
    }
}
