package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactSerializer implements JsonAdapter {
    public static final List contactKey;

    static {
        contactKey = CollectionsKt.listOf("contact");
    }

    public static ContactWrapper2 readContact(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        Contact11 contact11 = null;
        // The loop keeps reading while the next name is "contact". If the key is absent the
        // contact stays null, and if it repeats the last value wins.
        while (reader.selectName(contactKey) == 0) {
            UniversalAdapter universalAdapter = Adapters.StringAdapter;
            ApolloDecorator apolloDecorator = new ApolloDecorator(NotNullAdapter.INSTANCE, true);
            NullableApolloAdapter nullableAdapter = new NullableApolloAdapter(apolloDecorator);
            ErrorAwareAdapter errorAwareAdapter = new ErrorAwareAdapter(nullableAdapter);
            Object result = null;
            try {
                result = errorAwareAdapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves the contact null
            }
            contact11 = (Contact11) result;
        }
        return new ContactWrapper2(contact11);
    }

    public static void writeContact(JsonWriter2 writer, KeyedConfig customScalarAdapters, ContactWrapper2 value) {
        writer.name("contact");
        UniversalAdapter universalAdapter = Adapters.StringAdapter;
        ApolloDecorator apolloDecorator = new ApolloDecorator(NotNullAdapter.INSTANCE, true);
        Contact11 contact11 = value.contact;
        // A missing contact is written as an explicit JSON null rather than left out, so the key
        // is always present.
        if (contact11 == null) {
            writer.nullValue();
        } else {
            apolloDecorator.write(writer, customScalarAdapters, contact11);
        }
    }
}
