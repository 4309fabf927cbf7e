package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class MeContactAdapter implements JsonAdapter {

    public static final MeContactAdapter INSTANCE = new MeContactAdapter();

    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"me", "contact"});

    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        // Fields may come in any order. Reading stops at the first name other than me or contact.
        IdHolder me = null;
        Contact3 contact = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                IdSerializer2 idSerializer = IdSerializer2.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.STRING;
                // me is read as an object. It is the only required field.
                me = (IdHolder) StringBuilders.readObject(new NullableAdapter2(idSerializer, false), reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    break;
                }
                ContactAdapter contactAdapter = ContactAdapter.INSTANCE;
                UniversalAdapter universalAdapter = Adapters.STRING;
                NullableAdapter2 nullableAdapter2 = new NullableAdapter2(contactAdapter, false);
                NullableAdapter nullableAdapter = new NullableAdapter(nullableAdapter2);
                MultiRoleHolder multiRoleHolder = new MultiRoleHolder(nullableAdapter);
                Object obj = null;
                // A GraphQL error inside contact is swallowed. contact stays null and the data is
                // still built.
                try {
                    obj = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                contact = (Contact3) obj;
            }
        }
        // A missing me is reported. A missing or failed contact is not.
        if (me != null) {
            return new MeContactData(me, contact);
        }
        JsonErrors.missingField(reader, "me");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        MeContactData meContactData = (MeContactData) value;
        writer.name("me");
        JsonAdapter idAdapter = IdSerializer2.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.STRING;
        IdHolder me = meContactData.me;
        // me is written wrapped in an object, matching how it is read.
        writer.beginObject();
        idAdapter.toJson(writer, customScalarAdapters, me);
        writer.endObject();
        writer.name("contact");
        ContactAdapter contactAdapter = ContactAdapter.INSTANCE;
        JsonAdapter jsonAdapter = new NullableAdapter2(contactAdapter, false);
        Contact3 contact = meContactData.contact;
        // A null contact is written as an explicit null, so the key is always present.
        if (contact == null) {
            writer.nullValue();
        } else {
            jsonAdapter.toJson(writer, customScalarAdapters, contact);
        }
    }
}
