package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the single nullable "contact" object. A missing field, an explicit null or a
 * GraphQL error all produce a ContactWrapper3 with a null contact.
 */
public final class ContactAdapter4 implements JsonAdapter {
    public static final ContactAdapter4 instance = new ContactAdapter4();
    public static final List fieldNames = CollectionsKt.listOf("contact");

    @Override
    public final Object read(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) {
        // getClass() throws NullPointerException on a null argument before any reading starts.
        jsonReader.getClass();
        customScalarAdapters.getClass();
        Contact18 contact18 = null;
        // The adapter chain is rebuilt for each occurrence, and if the name repeats, the last
        // value read wins.
        while (jsonReader.selectName(fieldNames) == 0) {
            ContactIdPhoneNumbersAdapter contactAdapter = ContactIdPhoneNumbersAdapter.INSTANCE;
            AnyAdapter anyAdapter = Adapters.anyAdapter;
            NullableAdapter2 objectAdapter = new NullableAdapter2(contactAdapter, false);
            NullableAdapter nullableAdapter = new NullableAdapter(objectAdapter);
            MultiRoleHolder adapter = new MultiRoleHolder(nullableAdapter);
            Object result = null;
            try {
                result = adapter.read(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a GraphQL error on this field leaves it null
            }
            contact18 = (Contact18) result;
        }
        return new ContactWrapper3(contact18);
    }

    @Override
    public final void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        ContactWrapper3 value = (ContactWrapper3) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("contact");
        ContactIdPhoneNumbersAdapter contactAdapter = ContactIdPhoneNumbersAdapter.INSTANCE;
        AnyAdapter anyAdapter = Adapters.anyAdapter;
        JsonAdapter adapter = new NullableAdapter2(contactAdapter, false);
        Contact18 contact = value.contact;
        // A null contact is written as an explicit JSON null, so the "contact" key stays present.
        if (contact == null) {
            jsonWriter.nullValue();
        } else {
            adapter.write(jsonWriter, customScalarAdapters, contact);
        }
    }
}
