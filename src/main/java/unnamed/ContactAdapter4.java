/*
 * Converts between JSON and a ContactWrapper3 whose only member is a nullable "contact" object,
 * using Apollo's adapter types. Reading and writing both hand the object itself to
 * ContactIdPhoneNumbersAdapter.INSTANCE through an ObjectAdapter. Reading also wraps that adapter
 * so a JSON null or a GraphQL error on the field gives a null contact instead of failing. The
 * shared instance holds no state, and fieldNames fixes the one key the reader matches.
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

public final class ContactAdapter4 implements Adapter {
    public static final ContactAdapter4 instance = new ContactAdapter4();
    /**
     * Index 0 of this list is the only name the read loop accepts.
     */
    public static final List fieldNames = CollectionsKt.listOf("contact");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These calls throw NullPointerException on a null argument before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Contact18 contact18 = null;
        // Runs once for each matched "contact" key. If the key is absent the wrapper keeps a null
        // contact, and if it repeats, the last value wins.
        while (jsonReader.selectName(fieldNames) == 0) {
            ContactIdPhoneNumbersAdapter contactAdapter = ContactIdPhoneNumbersAdapter.INSTANCE;
            Adapter anyAdapter = Adapters.AnyAdapter;
            ObjectAdapter objectAdapter = new ObjectAdapter(contactAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            // The nesting order matters: ErrorAware sits outside Nullable, which sits outside
            // Object, so a field error or a JSON null is handled before the object adapter sees
            // it.
            ErrorAwareAdapter adapter = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            try {
                result = adapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            contact18 = (Contact18) result;
        }
        return new ContactWrapper3(contact18);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactWrapper3 value = (ContactWrapper3) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // A null value fails here with NullPointerException, before the field name is written.
        value.getClass();
        jsonWriter.name("contact");
        ContactIdPhoneNumbersAdapter contactAdapter = ContactIdPhoneNumbersAdapter.INSTANCE;
        Adapter anyAdapter = Adapters.AnyAdapter;
        Adapter adapter = new ObjectAdapter(contactAdapter, false);
        Contact18 contact = value.contact;
        // The write side has no Nullable wrapper, so null is written explicitly here.
        if (contact == null) {
            jsonWriter.nullValue();
        } else {
            adapter.toJson(jsonWriter, customScalarAdapters, contact);
        }
    }
}
