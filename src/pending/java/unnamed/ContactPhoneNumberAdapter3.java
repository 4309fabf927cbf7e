package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactPhoneNumberAdapter3 implements JsonAdapter {
    /**
     * Order matters: selectName returns the index in this list, so 0 means contact and 1 means
     * phoneNumber.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"contact", "phoneNumber"});

    public static OnContactParticipant2 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        Contact4 contact = null;
        FormattedId phoneNumber = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            // Index 0 reads contact and 1 reads phoneNumber. Any other index ends the object.
            if (selectName != 0) {
                if (selectName != 1) {
                    // phoneNumber is required. If it is missing, missingField throws, so the throw
                    // after it is never reached.
                    if (phoneNumber != null) {
                        return new OnContactParticipant2(contact, phoneNumber);
                    }
                    JsonErrors.missingField(reader, "phoneNumber");
                    throw null;
                }
                BuiltinAdapter defaultAdapter = BuiltinAdapters.DEFAULT;
                FormattedId value = (FormattedId) StringBuilders.readValue(new NullableAdapter2(FormattedIdAdapter.INSTANCE, false), reader, customScalarAdapters);
                phoneNumber = value;
            } else {
                BuiltinAdapter defaultAdapter = BuiltinAdapters.DEFAULT;
                // Only contact is wrapped in error catching. An error while reading phoneNumber
                // propagates to the caller.
                ErrorCatchingAdapter contactAdapter = new ErrorCatchingAdapter(new OptionalValueAdapter(new NullableAdapter2(ValuableAdapter.INSTANCE, false)));
                Object contactValue = null;
                try {
                    contactValue = contactAdapter.read(reader, customScalarAdapters);
                }
                catch (ApolloGraphQLException exception) {
                    // a GraphQL error on this field leaves the contact null
                }
                contact = (Contact4) contactValue;
            }
        }
    }

    public static void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnContactParticipant2 onContactParticipant2) {
        writer.getClass();
        customScalarAdapters.getClass();
        onContactParticipant2.getClass();
        // Fields are written in FIELD_NAMES order. A null contact is written as an explicit JSON
        // null, so the key is always present.
        writer.name("contact");
        BuiltinAdapter defaultAdapter = BuiltinAdapters.DEFAULT;
        JsonAdapter valueAdapter = new NullableAdapter2(ValuableAdapter.INSTANCE, false);
        Contact4 contact = onContactParticipant2.contact;
        if (contact == null) {
            writer.nullValue();
        } else {
            valueAdapter.write(writer, customScalarAdapters, contact);
        }
        writer.name("phoneNumber");
        new NullableAdapter2(FormattedIdAdapter.INSTANCE, false).write(writer, customScalarAdapters, onContactParticipant2.phoneNumber);
    }
}
