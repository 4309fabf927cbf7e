package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a coin with id, name and symbol. The id and name are required; the symbol may
 * be null.
 */
public final class CoinJsonAdapter implements JsonAdapter {
    public static final CoinJsonAdapter INSTANCE = new CoinJsonAdapter();
    /**
     * The switch cases 0, 1 and 2 match indexes into this list, so the order must stay id, name,
     * symbol.
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "symbol"});

    @Override
    public Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            // Any result other than 0, 1 or 2 leaves the loop through the default branch, which
            // checks the required fields and builds the coin.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, reader, customScalarAdapters);
                    break;
                case 2:
                    MultiRoleHolder symbolAdapter = Adapters.nullable(Adapters.OBJECT_ADAPTER);
                    Object symbolValue = null;
                    try {
                        symbolValue = symbolAdapter.read(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A field error leaves the symbol null
                    }
                    symbol = (String) symbolValue;
                    break;
                default:
                    // The id is checked before the name, so when both are absent the error names
                    // id.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    } else if (name == null) {
                        JsonErrors.missingField(reader, "name");
                        throw null;
                    } else {
                        return new PhoneChannel23(id, name, symbol);
                    }
            }
        }
    }

    @Override
    public void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        PhoneChannel23 channel = (PhoneChannel23) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        channel.getClass();
        jsonWriter.name("id");
        Adapters.STRING_ADAPTER.write(jsonWriter, customScalarAdapters, channel.id);
        jsonWriter.name("name");
        Adapters.STRING_ADAPTER.write(jsonWriter, customScalarAdapters, channel.name);
        jsonWriter.name("symbol");
        MultiRoleHolder responseAdapter = Adapters.nullable(Adapters.OBJECT_ADAPTER);
        String symbol = channel.symbol;
        // A null symbol is still written as an explicit JSON null, so the symbol key is always
        // present.
        if (symbol == null) {
            jsonWriter.nullValue();
        } else {
            responseAdapter.write(jsonWriter, customScalarAdapters, symbol);
        }
    }
}
