/*
 * Converts a labelled address between Apollo JSON and OnContactItemEmail3. On reading, it matches
 * each name against FIELD_NAMES by index and keeps the last value seen for each field. On writing,
 * it emits the three fields in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class LabeledAddressAdapter implements Adapter {
    /**
     * Index positions in this list are what selectName returns: 0 for id, 1 for label, 2 for
     * address.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "label", "address");

    public static OnContactItemEmail3 readItem(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {

        // These getClass calls throw NullPointerException on a null argument before any parsing
        // starts.
        reader.getClass();
        customScalarAdapters.getClass();

        String id = null;
        String label = null;
        String address = null;

        // The loop ends on any index outside 0–2. Only then are the required fields checked, so
        // they may appear in any order.
        while (true) {
            int fieldIndex = reader.selectName(LabeledAddressAdapter.FIELD_NAMES);
            if (fieldIndex != 0) { // id
                if (fieldIndex != 1) { // label
                    if (fieldIndex != 2) { // address
                        // id and address are required, but label may be missing. For example,
                        // {"id":"7","address":"x"} yields a label of null.
                        if (id == null) {
                            Assertions.missingField(reader, "id");
                            throw null;
                        }
                        if (address == null) {
                            Assertions.missingField(reader, "address");
                            throw null;
                        }
                        return new OnContactItemEmail3(id, label, address);
                    }
                    address = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                }
                NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object labelValue = null;
                // A label that fails with ApolloGraphQLException becomes null rather than aborting
                // the whole object.
                try {
                    labelValue = labelAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A label that fails to read is left empty
                }
                label = (String) labelValue;
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
    }

    /**
     * Writes id, label and address in that order. The id and address values go through the
     * non-null string adapter.
     */
    public static void write(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, OnContactItemEmail3 value) throws IOException {
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        jsonWriter.name("id");
        Adapter universal = Adapters.StringAdapter;
        universal.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("label");
        NullableAdapter labelAdapter = new NullableAdapter(Adapters.StringAdapter);
        String label = value.label;
        // A null label is written as an explicit JSON null, so the key is always present.
        if (label == null) {
            jsonWriter.nullValue();
        } else {
            labelAdapter.toJson(jsonWriter, customScalarAdapters, label);
        }
        jsonWriter.name("address");
        universal.toJson(jsonWriter, customScalarAdapters, value.address);
    }
}
