/*
 * Reads and writes one response field, contact, as a nullable Contact11 wrapped in
 * ContactWrapper2. readContact consumes matching names through a chain of Apollo adapters.
 * writeContact emits the name, then either JSON null or the object through a
 * Contact11Adapter-backed ObjectAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSerializer {
    public static final List contactKey;

    static {
        contactKey = CollectionsKt.listOf("contact");
    }

    public static ContactWrapper2 readContact(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Contact11 contact11 = null;
        // selectName returns 0 only when the next name is contact. The loop ends at any other name
        // or at the end of the object. A repeated contact therefore keeps the last value read, and
        // an absent one leaves null.
        while (reader.selectName(contactKey) == 0) {
            Adapter universalAdapter = Adapters.StringAdapter;
            ObjectAdapter apolloDecorator = new ObjectAdapter(Contact11Adapter.INSTANCE, true);
            NullableAdapter nullableAdapter = new NullableAdapter(apolloDecorator);
            // Wrapping order matters: NullableAdapter turns a JSON null into null before the
            // object adapter runs, and ErrorAwareAdapter sits outermost around both.
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            try {
                result = errorAwareAdapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the contact null
            }
            contact11 = (Contact11) result;
        }
        return new ContactWrapper2(contact11);
    }

    public static void writeContact(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ContactWrapper2 value) throws IOException {
        writer.name("contact");
        Adapter universalAdapter = Adapters.StringAdapter;
        ObjectAdapter apolloDecorator = new ObjectAdapter(Contact11Adapter.INSTANCE, true);
        Contact11 contact11 = value.contact;
        // A null contact is written as an explicit JSON null rather than omitted, so the contact
        // key is always present in the output.
        if (contact11 == null) {
            writer.nullValue();
        } else {
            apolloDecorator.toJson(writer, customScalarAdapters, contact11);
        }
    }
}
