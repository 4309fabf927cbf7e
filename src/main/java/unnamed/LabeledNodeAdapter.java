/*
 * Decodes a contact email node one field at a time and encodes it back in the fixed order id,
 * label, address. fromJson stores each field in a local while selectName keeps matching
 * RESPONSE_NAMES, and builds the LabeledNode once no listed name is left. Both id and address are
 * required. toJson always writes all three names.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the node of a ContactEmails edge (`node { id label address }`) into LabeledNode, the node the
 * CursorEdge holds (for the ContactEmails document, the nullable
 * label read as LabeledAddressAdapter reads the same field).
 */
public final class LabeledNodeAdapter implements Adapter {
    public static final LabeledNodeAdapter INSTANCE = new LabeledNodeAdapter();
    /**
     * The order matters because selectName returns indices into this list: 0 is id, 1 is label and
     * 2 is address.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "label", "address"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String label = null;
        String address = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object labelValue = null;
                // An ApolloGraphQLException here is swallowed, so a label that fails to read
                // becomes null instead of failing the whole node.
                try {
                    labelValue = labelAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                }
                label = (String) labelValue;
            } else if (index == 2) {
                address = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 to 2 ends the object. A required field that was never
                // seen then throws through missingField.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                }
                if (address == null) {
                    Assertions.missingField(reader, "address");
                    throw null;
                }
                return new LabeledNode(id, label, address);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        LabeledNode value = (LabeledNode) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
        writer.name("label");
        String label = value.getLabel();
        // A null label is written as an explicit JSON null, so the label key is present in the
        // output even when it has no value.
        if (label == null) {
            writer.nullValue();
        } else {
            new NullableAdapter(Adapters.StringAdapter).toJson(writer, customScalarAdapters, label);
        }
        writer.name("address");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getAddress());
    }
}
