/*
 * Apollo adapter that maps a JSON object with a single "contact" field to ContactResponseData and
 * back. Reading hands the contact value to UserProfileAdapter, wrapped in ObjectAdapter,
 * NullableAdapter and ErrorAwareAdapter. Writing uses UserProfileAdapter inside an ObjectAdapter
 * and emits an explicit null when there is no contact.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAdapter implements Adapter {
    public static final ContactAdapter INSTANCE;
    /**
     * Keys that fromJson matches against; selectName returns the index into this list, so 0 means
     * "contact".
     */
    public static final List CONTACT_FIELD_PATH;

    static {
        INSTANCE = new ContactAdapter();
        CONTACT_FIELD_PATH = CollectionsKt.listOf("contact");
    }

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // The getClass calls act as null checks and throw NullPointerException for a null reader
        // or config.
        jsonReader.getClass();
        keyedConfig.getClass();
        Contact12 contact = null;
        // Reads values while the next key is "contact" and stops at the first other result. A
        // repeated key overwrites the earlier value, and a missing key leaves contact null.
        while(jsonReader.selectName(ContactAdapter.CONTACT_FIELD_PATH) == 0) {
            UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
            Adapter builtInAdapter = Adapters.StringAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(userProfileAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            // Layering, from inside out: ObjectAdapter reads the nested object, NullableAdapter
            // accepts a JSON null, and ErrorAwareAdapter is outermost.
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            // An ApolloGraphQLException from the nested read is caught and leaves result null, so
            // the contact is stored as null and the rest of the response still parses.
            try {
                result = multiRoleHolder.fromJson(jsonReader, keyedConfig);
            }
            catch(ApolloGraphQLException ignored) {
            }
            contact = (Contact12)result;
        }
        return new ContactResponseData(contact);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        ContactResponseData contactResponseData = (ContactResponseData)object;
        jsonWriter.getClass();
        keyedConfig.getClass();
        contactResponseData.getClass();
        // The key is written before its value, and a missing contact is written as JSON null, so
        // the field is always present in the output.
        jsonWriter.name("contact");
        UserProfileAdapter userProfileAdapter = UserProfileAdapter.INSTANCE;
        Adapter builtInAdapter = Adapters.StringAdapter;
        Adapter objectAdapter = new ObjectAdapter(userProfileAdapter, false);
        Contact12 contact = contactResponseData.contact;
        if(contact == null) {
            jsonWriter.nullValue();
        }
        else {
            objectAdapter.toJson(jsonWriter, keyedConfig, contact);
        }
    }
}
