package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object holding one nullable "contact" field.
 */
public final class ContactAdapter implements JsonAdapter {
    public static final ContactAdapter INSTANCE;
    public static final List CONTACT_FIELD_PATH;

    static {
        INSTANCE = new ContactAdapter();
        CONTACT_FIELD_PATH = CollectionsKt.listOf("contact");
    }

    @Override
    public Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        Contact12 contact = null;
        // Repeats while the next name is "contact", so the last occurrence wins. The adapter chain
        // is rebuilt on each pass.
        while(jsonReader.selectName(ContactAdapter.CONTACT_FIELD_PATH) == 0) {
            UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
            BuiltInAdapter builtInAdapter = BuiltInAdapters.DEFAULT;
            NullableAdapter2 objectAdapter = new NullableAdapter2(userProfileAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
            Object result = null;
            // A GraphQL error while reading the contact is swallowed, and the contact becomes
            // null.
            try {
                result = multiRoleHolder.read(jsonReader, keyedConfig);
            }
            catch(ApolloGraphQLException ignored) {
            }
            contact = (Contact12)result;
        }
        return new ContactResponseData(contact);
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object object) {
        ContactResponseData contactResponseData = (ContactResponseData)object;
        jsonWriter.getClass();
        keyedConfig.getClass();
        contactResponseData.getClass();
        jsonWriter.name("contact");
        UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
        BuiltInAdapter builtInAdapter = BuiltInAdapters.DEFAULT;
        JsonAdapter objectAdapter = new NullableAdapter2(userProfileAdapter, false);
        Contact12 contact = contactResponseData.contact;
        // Null is written as a JSON null instead of being passed to the object adapter.
        if(contact == null) {
            jsonWriter.nullValue();
        }
        else {
            objectAdapter.write(jsonWriter, keyedConfig, contact);
        }
    }
}
