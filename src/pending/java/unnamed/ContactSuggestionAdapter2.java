package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSuggestionAdapter2 implements JsonFieldAdapter {
    /**
     * List positions define the indexes that selectName returns: 0 for phoneNumber, 1 for
     * contactSuggestion.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"phoneNumber", "contactSuggestion"});

    public static AnonymousParticipantData readFields(JsonInput reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactSuggestion9 contactSuggestion = null;
        PhoneNumber6 phoneNumber = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                // If a field repeats, the last value read wins.
                phoneNumber = (PhoneNumber6) StringBuilders.read(new NullableAdapter2(IdFormattedSerializer.instance, false), reader, customScalarAdapters);
            } else if (index == 1) {
                Object suggestion = null;
                // Only ApolloGraphQLException is caught. Other errors still abort reading the
                // whole object.
                try {
                    suggestion = new MultiRoleHolder(new NullSafeAdapter(new NullableAdapter2(ContactSuggestionObjectAdapter.instance, false))).read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a suggestion that fails to parse is read as null
                }
                contactSuggestion = (ContactSuggestion9) suggestion;
            } else if (phoneNumber != null) {
                return new AnonymousParticipantData(phoneNumber, contactSuggestion);
            } else {
                JsonErrors.missingField(reader, "phoneNumber");
                throw null;
            }
        }
    }

    public static void writeFields(JsonWriter2 writer, KeyedConfig customScalarAdapters, AnonymousParticipantData value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("phoneNumber");
        new NullableAdapter2(IdFormattedSerializer.instance, false).write(writer, customScalarAdapters, value.phoneNumber);
        writer.name("contactSuggestion");
        JsonFieldAdapter adapter = new NullableAdapter2(ContactSuggestionObjectAdapter.instance, false);
        ContactSuggestion9 contactSuggestion = value.contactSuggestion;
        // A null suggestion is written as an explicit JSON null rather than omitted.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, contactSuggestion);
        }
    }
}
