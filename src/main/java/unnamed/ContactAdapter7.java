/*
 * Converts ContactFieldsWrapper values to and from JSON. Each carries one nullable object field,
 * contact, whose body is handled by IdItemsSerializer. Reading returns a wrapper with a null
 * contact when the key is absent, when the value is JSON null, or when a GraphQL error is raised
 * for the field. Writing emits either null or the nested object.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactAdapter7 implements Adapter {
    public static final ContactAdapter7 INSTANCE = new ContactAdapter7();
    public static final List CONTACT_KEYS = CollectionsKt.listOf("contact");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Contact17 contactData17 = null;
        // Unlike adapters that require their field, an absent contact key skips the loop and gives
        // a wrapper holding null, with no missingField check.
        while (jsonReader2.selectName(CONTACT_KEYS) == 0) {
            IdItemsSerializer idItemsSerializer = IdItemsSerializer.INSTANCE;
            Adapter universalAdapter = Adapters.StringAdapter;
            // The adapter chain is built anew on each match; the NullableAdapter layer lets a JSON
            // null come back as null instead of an object.
            ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(idItemsSerializer, false)));
            Object value = null;
            try {
                value = multiRoleHolder.fromJson(jsonReader2, keyedConfig);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            // After a caught error, value is still null, so the cast stores null.
            contactData17 = (Contact17) value;
        }
        return new ContactFieldsWrapper(contactData17);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ContactFieldsWrapper contactWrapper = (ContactFieldsWrapper) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactWrapper.getClass();
        jsonWriter2.name("contact");
        IdItemsSerializer idItemsSerializer = IdItemsSerializer.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        // The write side has no nullable layer, so null is handled by hand below, before the
        // object adapter is called.
        Adapter nullableAdapter2 = new ObjectAdapter(idItemsSerializer, false);
        Contact17 contactData17 = contactWrapper.contact;
        if (contactData17 == null) {
            jsonWriter2.nullValue();
        } else {
            nullableAdapter2.toJson(jsonWriter2, keyedConfig, contactData17);
        }
    }
}
