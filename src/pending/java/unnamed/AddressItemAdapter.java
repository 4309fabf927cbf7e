package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressItemAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "label", "address" });

    /**
     * Reads fields in any order until a name outside FIELD_NAMES appears. id and address are
     * required, while label may be left null.
     */
    public static OnContactItemEmail2 fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        String label = null;
        String address = null;

        while (true) {
            // Index 0 is id, 1 is label and 2 is address, following FIELD_NAMES order. Any other
            // result ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    address = (String) StringBuilders.readValue(universalAdapter, reader, customScalarAdapters);
                } else {
                    NullableAdapter labelAdapter = Adapters.nullable(Adapters.STRING);
                    Object obj = null;
                    try {
                        obj = labelAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a label that fails to parse is left as null
                    }
                    label = (String) obj;
                }
            } else {
                id = (String) StringBuilders.readValue(universalAdapter, reader, customScalarAdapters);
            }
        }

        // Only id and address are checked here, because a missing or unparsable label is allowed
        // to stay null.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
        if (address == null) {
            JsonErrors.missingField(reader, "address");
            throw null;
        }

        return new OnContactItemEmail2(id, label, address);
    }

    /**
     * Writes id, label and address in FIELD_NAMES order. A null label is written as an explicit
     * JSON null rather than left out.
     */
    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnContactItemEmail2 value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
        universalAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("label");
        NullableAdapter labelAdapter = Adapters.nullable(Adapters.STRING);
        String label = value.label;
        if (label == null) {
            writer.nullValue();
        } else {
            labelAdapter.write(writer, customScalarAdapters, label);
        }
        writer.name("address");
        universalAdapter.write(writer, customScalarAdapters, value.address);
    }
}
