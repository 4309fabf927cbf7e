package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressAdapter2 implements JsonAdapter {
    /**
     * selectName indexes this order: 0 is id, 1 is name and 2 is addressValue.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "addressValue"});

    /**
     * id and name are required and are read through the universal adapter. addressValue is
     * optional. A GraphQL error while reading addressValue is swallowed and leaves it null.
     * Reading stops at the first index outside 0..2, and repeated keys overwrite earlier values.
     */
    public static OnContactItemAddress2 parseAddress(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        String id = null;
        String name = null;
        String addressValue = null;
        while (true) {
            int idx = reader.selectName(AddressAdapter2.fieldNames);
            if (idx != 0) {
                if (idx != 1) {
                    if (idx != 2) {
                        // Required fields are checked in this order, so when both are missing only
                        // id is reported.
                        if (id == null) {
                            JsonErrors.missingFieldError(reader, "id");
                            throw null;
                        }
                        if (name == null) {
                            JsonErrors.missingFieldError(reader, "name");
                            throw null;
                        }
                        return new OnContactItemAddress2(id, name, addressValue);
                    }
                    MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
                    Object value = null;
                    try {
                        value = adapter.read(reader, config);
                    } catch (ApolloGraphQLException ignored) {}
                    addressValue = (String) value;
                    continue;
                }
                name = (String) StringBuilders.readWith(Adapters.universal, reader, config);
                continue;
            }
            id = (String) StringBuilders.readWith(Adapters.universal, reader, config);
        }
    }

    public static void writeAddress(
            JsonWriter2 writer, KeyedConfig config, OnContactItemAddress2 address) {
        writer.getClass();
        config.getClass();
        address.getClass();
        writer.name("id");
        UniversalAdapter universal = Adapters.universal;
        universal.write(writer, config, address.id);
        writer.name("name");
        universal.write(writer, config, address.name);
        writer.name("addressValue");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.stringAdapter);
        String addressValue = address.addressValue;
        if (addressValue == null) writer.nullValue();
        else adapter.write(writer, config, addressValue);
    }
}
