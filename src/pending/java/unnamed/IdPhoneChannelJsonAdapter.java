package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Fragment with a required "id" and a nullable "phoneChannel" object.
 */
public abstract class IdPhoneChannelJsonAdapter implements JsonAdapter {
    public static final List KEYS = CollectionsKt.listOf(new String[]{"id", "phoneChannel"});

    public static PhoneChannelGroupEvent fromJson(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        GroupPhoneChannel value = null;
        String id = null;
        while (true) {
            // Index 0 reads "id" and index 1 reads "phoneChannel". Any other result ends the loop.
            // A repeated key keeps the last value.
            int selectName = reader.selectName(KEYS);
            if (selectName == 0) {
                id = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
            } else {
                if (selectName != 1) {
                    break;
                }
                // The nullable wrappers are built again for each "phoneChannel" key. A GraphQL
                // error while reading becomes null instead of failing the whole fragment.
                GroupPhoneChannelJsonAdapter adapter = GroupPhoneChannelJsonAdapter.INSTANCE;
                UniversalAdapter stringAdapter = Adapters.StringAdapter;
                NullableAdapter2 objectAdapter = new NullableAdapter2(adapter, false);
                MultiRoleHolder errorTolerant = new MultiRoleHolder(objectAdapter);
                AdapterContext nullable = new AdapterContext(errorTolerant);
                // a GraphQL error in this field reads as null
                try {
                    value = (GroupPhoneChannel) nullable.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    value = null;
                }
            }
        }
        // Only "id" is enforced. An absent "phoneChannel" leaves the field null.
        if (id != null) {
            return new PhoneChannelGroupEvent(id, value);
        }
        JsonErrors.missingField(reader, "id");
        throw null;
    }

    /**
     * Writes name/value pairs only. No enclosing object is opened or closed here.
     */
    public static void toJson(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, PhoneChannelGroupEvent value) {
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("phoneChannel");
        GroupPhoneChannelJsonAdapter adapter = GroupPhoneChannelJsonAdapter.INSTANCE;
        JsonAdapter jsonAdapter = new NullableAdapter2(adapter, false);
        GroupPhoneChannel value2 = value.phoneChannel;
        // A null channel is written as explicit JSON null, so "phoneChannel" is always present in
        // the output.
        if (value2 == null) {
            writer.nullValue();
        } else {
            jsonAdapter.write(writer, customScalarAdapters, value2);
        }
    }
}
