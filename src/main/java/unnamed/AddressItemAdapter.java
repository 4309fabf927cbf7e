/*
 * Converts an OnContactItemEmail2 to and from a JSON object with the fields id, label and address.
 * fromJson asks selectName for the index of each field name in FIELD_NAMES and sends that index to
 * one field's adapter. It stops at the first result that is not 0, 1 or 2, and then checks the
 * required fields. toJson writes the same three names in the same fixed order. id and address use
 * the untyped AnyAdapter and are cast to String, while label uses a nullable string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class AddressItemAdapter {
    /**
     * selectName returns a name's position in this list, and the 0, 1 and 2 branches below depend
     * on it, so reordering the names would send values to the wrong fields.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "label", "address" });

    public static OnContactItemEmail2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // These getClass calls only force a NullPointerException when an argument is null.
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        String label = null;
        String address = null;

        while (true) {
            // The loop ends on any index other than 0, 1 or 2.
            int index = reader.selectName(FIELD_NAMES);
            Adapter universalAdapter = Adapters.AnyAdapter;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    // The cast fails with ClassCastException if AnyAdapter yields a value that is
                    // not a String.
                    address = (String) universalAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
                    Object obj = null;
                    try {
                        // Only ApolloGraphQLException is swallowed, so I/O and other exceptions
                        // still propagate.
                        obj = labelAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // a label that fails to parse is left as null
                    }
                    label = (String) obj;
                }
            } else {
                id = (String) universalAdapter.fromJson(reader, customScalarAdapters);
            }
        }

        // id and address are required and label is optional. If missingField returns, throw null
        // raises a NullPointerException, so no partial object is ever returned.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (address == null) {
            Assertions.missingField(reader, "address");
            throw null;
        }

        return new OnContactItemEmail2(id, label, address);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnContactItemEmail2 value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // No beginObject or endObject is written here, so the caller must already be inside the
        // enclosing object.
        writer.name("id");
        Adapter universalAdapter = Adapters.AnyAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("label");
        NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
        String label = value.label;
        // A null label is written as an explicit JSON null, not left out, so the output always
        // carries all three names.
        if (label == null) {
            writer.nullValue();
        } else {
            labelAdapter.toJson(writer, customScalarAdapters, label);
        }
        writer.name("address");
        universalAdapter.toJson(writer, customScalarAdapters, value.address);
    }
}
