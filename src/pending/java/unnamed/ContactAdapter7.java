package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * "contact" is optional. An absent key, a null value or a GraphQL error all give a ContactWrapper
 * holding null.
 */
public final class ContactAdapter7 implements JsonAdapter {
    public static final ContactAdapter7 INSTANCE = new ContactAdapter7();
    public static final List CONTACT_KEYS = CollectionsKt.listOf("contact");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Contact17 contactData17 = null;
        while (jsonReader2.selectName(CONTACT_KEYS) == 0) {
            IdItemsSerializer idItemsSerializer = IdItemsSerializer.INSTANCE;
            UniversalAdapter universalAdapter = Adapters.stringAdapter;
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(idItemsSerializer, false)));
            Object value = null;
            // Only ApolloGraphQLException is caught; any other failure propagates.
            try {
                value = multiRoleHolder.read(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // With a repeated key the last value wins. A later failing value resets the contact to
            // null.
            contactData17 = (Contact17) value;
        }
        return new ContactWrapper(contactData17);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        ContactWrapper contactWrapper = (ContactWrapper) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactWrapper.getClass();
        jsonWriter2.name("contact");
        IdItemsSerializer idItemsSerializer = IdItemsSerializer.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        JsonAdapter nullableAdapter2 = new NullableAdapter2(idItemsSerializer, false);
        Contact17 contactData17 = contactWrapper.contact;
        // Null is written explicitly, so the "contact" key is always present in the output.
        if (contactData17 == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter2.write(jsonWriter2, keyedConfig, contactData17);
        }
    }
}
