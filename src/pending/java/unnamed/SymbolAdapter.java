package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SymbolAdapter implements JsonAdapter {
    public static final SymbolAdapter instance = new SymbolAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "symbol"});

    @Override
    public final Object read(JsonReader2 reader, ScalarAdapterSet customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        String symbol = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                // Any index other than 0 or 1 ends the loop. Repeated keys keep the last value
                // read.
                if (index != 1) break;
                MultiRoleHolder symbolAdapter = Adapters.wrap(Adapters.TEXT);
                Object read = null;
                try {
                    read = symbolAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error on this field leaves the symbol null
                }
                // A failed read assigns null, overwriting any symbol read earlier.
                symbol = (String) read;
            } else id = (String) StringBuilders.readValue(Adapters.STRING, reader, customScalarAdapters);
        }
        // Only id is required. symbol may stay null when absent.
        if (id != null) return new PhoneChannelSymbol(id, symbol);
        else {
            JsonErrors.missingField(reader, "id");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, ScalarAdapterSet customScalarAdapters, Object o) {
        PhoneChannelSymbol value = (PhoneChannelSymbol) o;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.STRING.write(writer, customScalarAdapters, value.id);
        writer.name("symbol");
        MultiRoleHolder symbolAdapter = Adapters.wrap(Adapters.TEXT);
        String symbol = value.symbol;
        // A null symbol is written as JSON null, so the symbol key is always present.
        if (symbol == null) writer.nullValue();
        else symbolAdapter.write(writer, customScalarAdapters, symbol);
    }
}
