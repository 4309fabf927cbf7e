package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PhoneNumberParticipantAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

    /**
     * Fields may come in any order, and a repeated field overwrites the earlier value. Any
     * selectName result other than 0 or 1 ends the object. phoneNumber is required; contact may
     * stay null.
     */
    public static PhoneNumberParticipant fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        PhoneNumber12 phoneNumber = null;
        ContactAvatarRef contact = null;

        while (true) {
            int selected = reader.selectName(fieldNames);
            if (selected == 0) {
                phoneNumber = (PhoneNumber12) StringBuilders.readWith(new NullableAdapter2(PhoneNumber12Adapter.INSTANCE, false), reader, customScalarAdapters);
            } else {
                if (selected != 1) {
                    if (phoneNumber == null) {
                        JsonErrors.missingRequiredField(reader, "phoneNumber");
                        // throw null raises NullPointerException should missingRequiredField
                        // return normally.
                        throw null;
                    }
                    return new PhoneNumberParticipant(phoneNumber, contact);
                }
                // The contact adapter is rebuilt on each read of the contact field.
                MultiRoleHolder contactAdapter = new MultiRoleHolder(new NullSafeAdapter(new NullableAdapter2(TypedObjectAdapter.INSTANCE, true)));
                Object read = null;
                try {
                    read = contactAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the contact null
                }
                contact = (ContactAvatarRef) read;
            }
        }
    }

    /**
     * Both keys are always written; a null contact becomes a JSON null.
     */
    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, PhoneNumberParticipant value) {
        writer.name("phoneNumber");
        new NullableAdapter2(PhoneNumber12Adapter.INSTANCE, false).write(writer, customScalarAdapters, value.phoneNumber);
        writer.name("contact");
        JsonAdapter contactAdapter = new NullableAdapter2(TypedObjectAdapter.INSTANCE, true);
        ContactAvatarRef contact = value.contact;
        if (contact == null) {
            writer.nullValue();
        } else {
            contactAdapter.write(writer, customScalarAdapters, contact);
        }
    }
}
