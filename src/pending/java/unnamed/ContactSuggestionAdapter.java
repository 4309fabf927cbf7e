package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads an anonymous participant: typename, phoneNumber and isNonSpam are required,
 * contactSuggestion may be null, and the avatar fragment is read last.
 */
public abstract class ContactSuggestionAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"__typename", "phoneNumber", "isNonSpam", "contactSuggestion"});

    public static AnonymousParticipant5 fromJson(
            JsonReader2 reader,
            KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactSuggestionInfo result = null;
        String typename = null;
        PhoneNumber21 phoneNumber = null;
        Boolean isNonSpam = null;
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    typename = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
                    break;
                case 1:
                    PhoneNumberAdapter6 phoneNumberAdapter = PhoneNumberAdapter6.INSTANCE;
                    ActivityStatusMapper unusedAdapter = Adapters.STRING_ADAPTER;
                    NullableAdapter2 nullableAdapter1 = new NullableAdapter2(phoneNumberAdapter, false);
                    phoneNumber = (PhoneNumber21) StringBuilders.readValueOf(nullableAdapter1, reader, customScalarAdapters);
                    break;
                case 2:
                    ActivityStatusMapper adapter = Adapters.BOOLEAN_ADAPTER;
                    isNonSpam = (Boolean) StringBuilders.readBooleanValue(adapter, reader, customScalarAdapters);
                    break;
                case 3:
                    IdTypenameJsonAdapter idTypenameAdapter = IdTypenameJsonAdapter.INSTANCE;
                    ActivityStatusMapper unusedAdapter_2 = Adapters.STRING_ADAPTER;
                    // A GraphQL field error in contactSuggestion is swallowed, so the participant
                    // is still built with a null suggestion.
                    NullableAdapter2 nullableAdapter = new NullableAdapter2(idTypenameAdapter, false);
                    NullableAdapter wrappedAdapter = new NullableAdapter(nullableAdapter);
                    MultiRoleHolder adapterWrapper = new MultiRoleHolder(wrappedAdapter);
                    Object read = null;
                    try {
                        read = adapterWrapper.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    result = (ContactSuggestionInfo) read;
                    break;
                default:
                    // The avatar fragment is read from the same reader after skipValue, before the
                    // required fields are checked.
                    reader.skipValue();
                    AnonymousAvatar anonymousAvatar = ContactSuggestionAdapter3.decode(reader, customScalarAdapters);
                    // A missing __typename, phoneNumber or isNonSpam fails the whole read, even
                    // though the avatar was already decoded.
                    if (typename == null) {
                        JsonErrors.missingField(reader, "__typename");
                        throw null;
                    }
                    if (phoneNumber == null) {
                        JsonErrors.missingField(reader, "phoneNumber");
                        throw null;
                    }
                    if (isNonSpam == null) {
                        JsonErrors.missingField(reader, "isNonSpam");
                        throw null;
                    }

                    return new AnonymousParticipant5(typename, phoneNumber, isNonSpam, result, anonymousAvatar);
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, AnonymousParticipant5 value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("__typename");
        ActivityStatusMapper typenameAdapter = Adapters.STRING_ADAPTER;
        typenameAdapter.write(writer, customScalarAdapters, value.typename);
        writer.name("phoneNumber");
        PhoneNumberAdapter6 phoneNumberAdapter = PhoneNumberAdapter6.INSTANCE;
        PhoneNumber21 phoneNumber = value.phoneNumber;
        // The phone number's fields are wrapped in their own object under "phoneNumber".
        writer.beginObject();
        phoneNumberAdapter.write(writer, customScalarAdapters, phoneNumber);
        writer.endObject();
        writer.name("isNonSpam");
        ActivityStatusMapper isNonSpamAdapter = Adapters.BOOLEAN_ADAPTER;
        Boolean isNonSpam = value.isNonSpam;
        // No name call appears before the suggestion value below. This call is the one handed
        // "contactSuggestion".
        RequestHelpers.writeNullableField(isNonSpam, isNonSpamAdapter, writer, customScalarAdapters, "contactSuggestion");
        IdTypenameJsonAdapter idTypenameAdapter = IdTypenameJsonAdapter.INSTANCE;
        JsonAdapter nullableAdapter = new NullableAdapter2(idTypenameAdapter, false);
        ContactSuggestionInfo contactSuggestion = value.contactSuggestion;
        // A missing suggestion is written as an explicit JSON null.
        if (contactSuggestion == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, contactSuggestion);
        }

        List anonymousAvatarFieldNames = ContactSuggestionAdapter3.FIELD_NAMES;
        // The avatar fragment's fields go into the same object after the fields above.
        ContactSuggestionAdapter3.encode(writer, customScalarAdapters, value.anonymousAvatar);
    }
}
