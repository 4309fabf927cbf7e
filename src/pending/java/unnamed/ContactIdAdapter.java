package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactIdAdapter implements JsonAdapter {
    public static final List contactIdFieldNames;

    public static ContactId readContactId(JsonReader2 reader, CustomScalarAdapters adapters) {
        List list = contactIdFieldNames;
        String value = null;
        // A repeated contactId overwrites the earlier value. With no such field the result is
        // ContactId(null).
        while (reader.selectIndex(list) == 0) {
            FieldAdapter adapter = Adapters.a(Adapters.d);
            Object result = null;
            try {
                result = adapter.read(reader, adapters);
            } catch (ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the value null.
            }
            value = (String) result;
        }
        return new ContactId(value);
    }

    public static void writeContactId(JsonWriter writer, CustomScalarAdapters adapters, ContactId contactId) {
        writer.name("contactId");
        FieldAdapter adapter = Adapters.a(Adapters.d);
        String contactId2 = contactId.contactId;
        // A null id is written as JSON null instead of going through the adapter.
        if (contactId2 == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, adapters, contactId2);
        }
    }

    static {
        contactIdFieldNames = CollectionsKt.listOf("contactId");
    }
}
