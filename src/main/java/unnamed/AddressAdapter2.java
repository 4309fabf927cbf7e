/*
 * Converts an address object between GraphQL JSON and OnContactItemAddress2. parseAddress reads
 * the keys in fieldNames in any order and builds the object, and writeAddress writes the same
 * three keys back. Both methods are static and share only the key list, whose order sets the
 * indices that parseAddress branches on.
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

public abstract class AddressAdapter2 implements Adapter {
    /**
     * Order matters: index 0 is id, 1 is name and 2 is addressValue, matching the branches in
     * parseAddress.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "addressValue"});

    public static OnContactItemAddress2 parseAddress(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String id = null;
        String name = null;
        String addressValue = null;
        while (true) {
            // Each key that is found sets its own variable, so a repeated key keeps its last
            // value; any index outside 0..2 ends the object.
            int idx = reader.selectName(AddressAdapter2.fieldNames);
            if (idx != 0) {
                if (idx != 1) {
                    if (idx != 2) {
                        // id and name are required and go to Assertions.missingField when absent,
                        // which is expected to throw; addressValue may stay null.
                        if (id == null) {
                            Assertions.missingField(reader, "id");
                            throw null;
                        }
                        if (name == null) {
                            Assertions.missingField(reader, "name");
                            throw null;
                        }
                        return new OnContactItemAddress2(id, name, addressValue);
                    }
                    NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
                    Object value = null;
                    // An ApolloGraphQLException thrown while reading is swallowed, so a field
                    // error leaves addressValue null instead of failing the whole address.
                    try {
                        value = adapter.fromJson(reader, config);
                    } catch (ApolloGraphQLException ignored) {}
                    addressValue = (String) value;
                    continue;
                }
                name = (String) Adapters.StringAdapter.fromJson(reader, config);
                continue;
            }
            id = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
    }

    public static void writeAddress(
            JsonWriter writer, CustomScalarAdapters config, OnContactItemAddress2 address) throws IOException {
        // The getClass() calls throw NullPointerException at once if any argument is null.
        writer.getClass();
        config.getClass();
        address.getClass();
        writer.name("id");
        Adapter universal = Adapters.StringAdapter;
        universal.toJson(writer, config, address.id);
        writer.name("name");
        universal.toJson(writer, config, address.name);
        writer.name("addressValue");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String addressValue = address.addressValue;
        // A missing address value is written as an explicit JSON null, so the addressValue key is
        // always present.
        if (addressValue == null) writer.nullValue();
        else adapter.toJson(writer, config, addressValue);
    }
}
