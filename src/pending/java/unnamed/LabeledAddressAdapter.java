package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the id, label and address fields of OnContactItemEmail3. It does not open or
 * close the enclosing object itself.
 */
public abstract class LabeledAddressAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "label", "address");

    public static OnContactItemEmail3 readItem(JsonReader2 reader, KeyedConfig customScalarAdapters) {

        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        String label = null;
        String address = null;

        while (true) {
            // The index follows FIELD_NAMES order: 0 is id, 1 is label, 2 is address. Any other
            // result ends the object.
            int fieldIndex = reader.selectName(LabeledAddressAdapter.FIELD_NAMES);
            if (fieldIndex != 0) { // id
                if (fieldIndex != 1) { // label
                    if (fieldIndex != 2) { // address
                        // id and address are required. label may stay null.
                        if (id == null) {
                            JsonErrors.missingField(reader, "id");
                            throw null;
                        }
                        if (address == null) {
                            JsonErrors.missingField(reader, "address");
                            throw null;
                        }
                        return new OnContactItemEmail3(id, label, address);
                    }
                    // A repeated field replaces the value read earlier.
                    address = (String) StringBuilders.readElement(Adapters.UNIVERSAL, reader, customScalarAdapters);
                    continue;
                }
                NullableValueAdapter labelAdapter = Adapters.nullable(Adapters.STRING);
                Object labelValue = null;
                try {
                    labelValue = labelAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A label that fails to read is left empty
                }
                label = (String) labelValue;
                continue;
            }
            id = (String) StringBuilders.readElement(Adapters.UNIVERSAL, reader, customScalarAdapters);
        }
    }

    public static void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, OnContactItemEmail3 value) {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        jsonWriter.name("id");
        ScalarAdapter universal = Adapters.UNIVERSAL;
        universal.write(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("label");
        NullableValueAdapter labelAdapter = Adapters.nullable(Adapters.STRING);
        String label = value.label;
        // A null label is written as an explicit JSON null, so the "label" key is always present
        // on output.
        if (label == null) {
            jsonWriter.nullValue();
        } else {
            labelAdapter.write(jsonWriter, customScalarAdapters, label);
        }
        jsonWriter.name("address");
        universal.write(jsonWriter, customScalarAdapters, value.address);
    }
}
