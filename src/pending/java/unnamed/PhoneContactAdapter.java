package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a MyContact from a phoneNumber field and a contact field.
 */
public abstract class PhoneContactAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"phoneNumber", "contact"});

    public static ContactParticipantV2$MyContact read(JsonReader2 jsonReader, KeyedConfig pool) {
        PhoneNumber24 phoneNumber = null;
        Contact14 contact = null;

        while (true) {
            // Loops until selectName reports no further known field. Unknown fields fall to the
            // default branch.
            switch (jsonReader.selectName(PhoneContactAdapter.FIELD_NAMES)) {
                case 0:
                    phoneNumber = (PhoneNumber24) AdapterSupport.readObjectWith(new NullableAdapter2(BlockStatusAdapter.INSTANCE, false), jsonReader, pool);
                    break;
                case 1:
                    NullableAdapter2 objectAdapter = new NullableAdapter2(Contact14Adapter.INSTANCE, false);
                    // Contact parsing tolerates errors. An ApolloGraphQLException here leaves
                    // contact null instead of failing the whole object.
                    CatchingAdapter contactAdapter = new CatchingAdapter(new NullableJsonAdapter(objectAdapter));
                    Object parsed = null;
                    try {
                        parsed = contactAdapter.fromJson(jsonReader, pool);
                    } catch (ApolloGraphQLException ignored) {
                    }
                    contact = (Contact14) parsed;
                    break;
                default:
                    // phoneNumber is required, while contact may stay null, either when absent or
                    // after a caught error.
                    if (phoneNumber == null) {
                        JsonErrors.missingField(jsonReader, "phoneNumber");
                        throw null;
                    }
                    return new ContactParticipantV2$MyContact(phoneNumber, contact);
            }
        }
    }

    public static void write(JsonWriter2 jsonWriter, KeyedConfig pool, ContactParticipantV2$MyContact value) {
        jsonWriter.name("phoneNumber");
        new NullableAdapter2(BlockStatusAdapter.INSTANCE, false).toJson(jsonWriter, pool, value.phoneNumber);
        jsonWriter.name("contact");
        JsonAdapter typeAdapter = new NullableAdapter2(Contact14Adapter.INSTANCE, false);
        Contact14 obj = value.contact;
        // The contact field is always written, as an explicit JSON null when absent.
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            typeAdapter.toJson(jsonWriter, pool, obj);
        }
    }
}
