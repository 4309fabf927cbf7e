package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannelSymbol2: id and name are required strings, and symbol is nullable.
 */
public final class CoinAdapter implements JsonAdapter {
    public static final CoinAdapter INSTANCE = new CoinAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "symbol", "name"});

    @Override

    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String symbol = null;
        String name = null;
        while (true) {
            // Index 0 is id, 1 is symbol and 2 is name; any other result ends reading.
            int selectCompiledNotifySocketProduction = jsonReader2.selectName(FIELD_NAMES);
            if (selectCompiledNotifySocketProduction != 0) {
                if (selectCompiledNotifySocketProduction != 1) {
                    if (selectCompiledNotifySocketProduction != 2) {
                        // symbol may be absent or null; only id and name are checked, id first.
                        if (id == null) {
                            JsonErrors.missingField(jsonReader2, "id");
                            throw null;
                        } else if (name != null) {
                            return new PhoneChannelSymbol2(id, symbol, name);
                        } else {
                            JsonErrors.missingField(jsonReader2, "name");
                            throw null;
                        }
                    }
                    name = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
                } else {
                    // The nullable wrapper lets a JSON null symbol decode as null.
                    WrappedAdapter symbolAdapter = Adapters.nullable(Adapters.plainStringAdapter);
                    Object value = null;
                    try {
                        // ApolloGraphQLException is caught only around symbol, so a bad id or name
                        // still fails the read.
                        value = symbolAdapter.read(jsonReader2, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // a symbol that fails to parse is left null
                    }
                    symbol = (String) value;
                }
            } else {
                id = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader2, keyedConfig);
            }
        }
    }

    @Override

    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        PhoneChannelSymbol2 phoneChannelSymbol2 = (PhoneChannelSymbol2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        phoneChannelSymbol2.getClass();
        jsonWriter2.name("id");
        StringValueAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.write(jsonWriter2, keyedConfig, phoneChannelSymbol2.id);
        jsonWriter2.name("symbol");
        WrappedAdapter symbolAdapter = Adapters.nullable(Adapters.plainStringAdapter);
        String symbol = phoneChannelSymbol2.symbol;
        // A null symbol is written as an explicit JSON null, so the key is always present.
        if (symbol == null) {
            jsonWriter2.nullValue();
        } else {
            symbolAdapter.write(jsonWriter2, keyedConfig, symbol);
        }
        jsonWriter2.name("name");
        stringAdapter.write(jsonWriter2, keyedConfig, phoneChannelSymbol2.name);
    }
}
