package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactLookupAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"contact", "lastCreatedPhoneNumber"});

    /**
     * Reads contact and lastCreatedPhoneNumber in any order and returns at the first other name.
     * Both are optional, so no field is ever reported missing, and an empty object gives two
     * nulls.
     */
    public static OnSearchPredictionContact parseResult(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        keyedConfig.getClass();
        ContactDetails contact = null;
        String str = null;
        while (true) {
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName != 0) {
                if (iSelectName != 1) {
                    return new OnSearchPredictionContact(contact, str);
                }
                MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.STRING_SCALAR);
                Object json = null;
                // A GraphQL error yields null, replacing any value read earlier for the same
                // field.
                try {
                    json = multiRoleHolder.read(reader, keyedConfig);
                } catch (ApolloGraphQLException unused) {
                }
                str = (String) json;
            } else {
                ContactDetailsAdapter contactDetailsAdapter = ContactDetailsAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(contactDetailsAdapter, false);
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(new NullableAdapter(nullableAdapter2));
                Object json2 = null;
                try {
                    json2 = multiRoleHolder.read(reader, keyedConfig);
                } catch (ApolloGraphQLException unused2) {
                }
                contact = (ContactDetails) json2;
            }
        }
    }

    public static void writeResult(JsonWriter2 writer, KeyedConfig keyedConfig, OnSearchPredictionContact value) {
        writer.getClass();
        keyedConfig.getClass();
        value.getClass();
        // Both fields are always written, null ones as JSON null, so the output shape never
        // varies.
        writer.name("contact");
        ContactDetailsAdapter contactDetailsAdapter = ContactDetailsAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.STRING_ADAPTER;
        JsonAdapter nullableAdapter2 = new NullableAdapter2(contactDetailsAdapter, false);
        ContactDetails contact = value.contact;
        if (contact == null) {
            writer.nullValue();
        } else {
            nullableAdapter2.write(writer, keyedConfig, contact);
        }
        writer.name("lastCreatedPhoneNumber");
        MultiRoleHolder multiRoleHolder = Adapters.nullable(Adapters.STRING_SCALAR);
        String lastCreatedPhoneNumber = value.lastCreatedPhoneNumber;
        if (lastCreatedPhoneNumber == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.write(writer, keyedConfig, lastCreatedPhoneNumber);
        }
    }
}
