/*
 * Apollo adapter that reads and writes an object with id, name and symbol fields as a
 * PhoneChannel23. fromJson loops over the keys that selectName matches against RESPONSE_NAMES and
 * fills locals until it gets an index outside that list, then builds the result. toJson writes the
 * same three fields in the same order. The symbol goes through an ErrorAwareAdapter wrapping the
 * nullable string adapter, so a field error there leaves symbol null instead of failing the whole
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoinJsonAdapter implements Adapter {
    public static final CoinJsonAdapter INSTANCE = new CoinJsonAdapter();
    /**
     * Order matters: selectName returns the position in this list, so 0, 1 and 2 map to id, name
     * and symbol in the switch below.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object symbolValue = null;
                    try {
                        symbolValue = symbolAdapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error leaves the symbol null
                    }
                    symbol = (String) symbolValue;
                    break;
                // An index outside the list ends reading. id and name are required, so a missing
                // one is reported through Assertions.missingField, while symbol may stay null.
                default:
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        // If missingField ever returned, throw null would still stop this branch
                        // with a NullPointerException rather than fall back into the loop.
                        throw null;
                    } else if (name == null) {
                        Assertions.missingField(reader, "name");
                        throw null;
                    } else {
                        return new PhoneChannel23(id, name, symbol);
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneChannel23 channel = (PhoneChannel23) value;
        // These getClass calls act as null checks: each throws NullPointerException on a null
        // writer, null adapters or a null value before anything is written.
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        channel.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, channel.id);
        jsonWriter.name("name");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, channel.name);
        jsonWriter.name("symbol");
        ErrorAwareAdapter responseAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = channel.symbol;
        // A null symbol is written directly as JSON null instead of going through the wrapped
        // adapter.
        if (symbol == null) {
            jsonWriter.nullValue();
        } else {
            responseAdapter.toJson(jsonWriter, customScalarAdapters, symbol);
        }
    }
}
