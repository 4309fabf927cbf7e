package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactAdapter8 implements JsonAdapter {
    public static final List KEYS;

    static {
        KEYS = CollectionsKt.listOf("contact");
    }

    public static ContactResult fromJson(JsonReader2 reader, KeyedConfig config) {
        ContactSummary contactSummary = null;
        // A new adapter is built for each contact key, and a repeated key replaces the earlier
        // value.
        while(reader.selectName(ContactAdapter8.KEYS) == 0) {
            MultiRoleHolder adapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(UserAdapter2.INSTANCE, false)));
            Object value = null;
            try {
                value = adapter.read(reader, config);
            }
            catch(ApolloGraphQLException e) {
                // A GraphQL error on this field leaves the contact null.
            }
            // After a caught error, contactSummary is set to null even if an earlier repeated key
            // had set it.
            contactSummary = (ContactSummary)value;
        }
        return new ContactResult(contactSummary);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig config, ContactResult value) {
        writer.name("contact");
        JsonAdapter adapter = new NullableAdapter2(UserAdapter2.INSTANCE, false);
        ContactSummary contact = value.contact;
        // A null contact is written as an explicit JSON null rather than omitted.
        if(contact == null) {
            writer.nullValue();
        }
        else {
            adapter.write(writer, config, contact);
        }
    }
}
