/*
 * Converts a coin object between Apollo's JSON reader/writer and GraphNode2, whose fields are id,
 * name, symbol and isDeleted. fromJson matches names against FIELD_NAMES in whatever order they
 * arrive and keeps the last value seen for each. It then requires id, name and isDeleted, while
 * symbol may stay null. toJson writes the four fields back in a fixed order. The single INSTANCE
 * holds no per-call state, so one object serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CoinSerializer implements Adapter {
    public static final CoinSerializer INSTANCE = new CoinSerializer();
    /**
     * The position of each name is the index selectName returns, so the dispatch below depends on
     * this order: 0 is id, 1 is name, 2 is symbol and 3 is isDeleted.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol", "isDeleted"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        Boolean isDeleted = null;
        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    if (fieldIndex != 2) {
                        if (fieldIndex != 3) {
                            // Any index outside 0 to 3 ends the loop, after which the collected
                            // values are checked.
                            break;
                        }
                        isDeleted = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    } else {
                        // A GraphQL error attached to symbol surfaces as ApolloGraphQLException,
                        // and catching it leaves symbol null instead of failing the whole coin.
                        ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                        Object obj = null;
                        try {
                            obj = symbolAdapter.fromJson(reader, customScalarAdapters);
                        } catch (ApolloGraphQLException unused) {
                        }
                        symbol = (String) obj;
                    }
                } else {
                    name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
        // Required fields are checked in the order id, name, isDeleted, so when both id and
        // isDeleted are absent the report names id.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (name == null) {
            Assertions.missingField(reader, "name");
            throw null;
        } else if (isDeleted != null) {
            return new GraphNode2(id, name, symbol, isDeleted);
        } else {
            Assertions.missingField(reader, "isDeleted");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        GraphNode2 value = (GraphNode2) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        universalAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("symbol");
        ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = value.symbol;
        // A null symbol is written as JSON null directly rather than passed to the error-aware
        // adapter.
        if (symbol == null) {
            writer.nullValue();
        } else {
            symbolAdapter.toJson(writer, customScalarAdapters, symbol);
        }
        writer.name("isDeleted");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted);
    }
}
