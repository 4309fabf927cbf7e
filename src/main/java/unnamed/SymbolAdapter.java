/*
 * Apollo adapter for PhoneChannelSymbol, which holds a required id and an optional symbol. Reading
 * fills id with the plain string adapter and symbol through a NullableAdapter, so a JSON null
 * leaves symbol null. Of the two fields, only id is checked for presence. Writing always emits
 * both names, with an explicit null for an absent symbol.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SymbolAdapter implements Adapter {
    public static final SymbolAdapter instance = new SymbolAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "symbol"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String symbol = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Index 0 reads id in the trailing else, index 1 reads symbol, and any other index
            // ends the loop.
            if (index != 0) {
                if (index != 1) break;
                NullableAdapter symbolAdapter = new NullableAdapter(Adapters.StringAdapter);
                Object read = null;
                try {
                    read = symbolAdapter.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the symbol null
                }
                symbol = (String) read;
            } else id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // symbol can still be null here for three reasons: the key was absent, its value was null,
        // or reading it raised a GraphQL error.
        if (id != null) return new PhoneChannelSymbol(id, symbol);
        else {
            Assertions.missingField(reader, "id");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws IOException {
        PhoneChannelSymbol value = (PhoneChannelSymbol) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("symbol");
        NullableAdapter symbolAdapter = new NullableAdapter(Adapters.StringAdapter);
        String symbol = value.symbol;
        // A null symbol is written as an explicit JSON null instead of being passed to the wrapped
        // adapter.
        if (symbol == null) writer.nullValue();
        else symbolAdapter.toJson(writer, customScalarAdapters, symbol);
    }
}
