package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the two-field contact suggestion object. The order of FIELD_NAMES fixes the
 * indices selectName returns: 0 for contactSuggestion, 1 for phoneNumber.
 */
public abstract class PhoneContactJsonAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"contactSuggestion", "phoneNumber"});

    /**
     * Fields may arrive in any order. Any index other than 0 or 1 ends the loop and builds the
     * result. contactSuggestion may stay null, but phoneNumber may not.
     */
    public static ContactSuggestion3 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        ContactBinding contactSuggestion = null;
        PhoneNumber13 phoneNumber = null;
        while (true) {
            int i = reader.selectName(PhoneContactJsonAdapter.FIELD_NAMES);
            if (i != 0) {
                if (i != 1) {
                    if (phoneNumber == null) {
                        // Either throwMissingField or the throw null ends the read, so a partial
                        // object is never returned.
                        MissingFieldThrower.throwMissingField(reader, "phoneNumber");
                        throw null;
                    }
                    return new ContactSuggestion3(contactSuggestion, phoneNumber);
                }
                PhoneNumberAdapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
                ActivityStatusMapper adapters = Adapters.DEFAULT;
                // A repeated key overwrites the value read earlier.
                phoneNumber = (PhoneNumber13) AdapterReads.fromJson(new NullableSerializer(phoneNumberAdapter, false),
                        reader, customScalarAdapters);
                continue;
            }
            UserIdentityAdapter identityAdapter = UserIdentityAdapter.INSTANCE;
            ActivityStatusMapper adapters = Adapters.DEFAULT;
            NullableSerializer serializer = new NullableSerializer(identityAdapter, false);
            ApolloAdapterFactory nullableAdapter = new ApolloAdapterFactory(serializer);
            MultiRoleHolder holder = new MultiRoleHolder(nullableAdapter);
            Object value = null;
            try {
                value = holder.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the suggestion null
            }
            // After an error this also clears any suggestion read from an earlier key.
            contactSuggestion = (ContactBinding) value;
        }
    }

    /**
     * contactSuggestion is written first, as an explicit null when absent, then phoneNumber.
     */
    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, ContactSuggestion3 value) {
        writer.name("contactSuggestion");
        UserIdentityAdapter identityAdapter = UserIdentityAdapter.INSTANCE;
        ActivityStatusMapper adapters = Adapters.DEFAULT;
        JsonAdapter suggestionAdapter = new NullableSerializer(identityAdapter, false);
        ContactBinding contactSuggestion = value.contactSuggestion;
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            suggestionAdapter.toJson(writer, customScalarAdapters, contactSuggestion);
        }
        writer.name("phoneNumber");
        PhoneNumberAdapter phoneNumberAdapter = PhoneNumberAdapter.INSTANCE;
        new NullableSerializer(phoneNumberAdapter, false).toJson(writer, customScalarAdapters, value.phoneNumber);
    }
}
