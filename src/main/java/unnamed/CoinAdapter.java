/*
 * Converts a coin record (PhoneChannelSymbol2) with id, symbol and name between Apollo JSON and
 * the object. fromJson walks the fields of an already opened JSON object, storing each recognised
 * value until selectName reports no further match. It then builds the record, requiring id and
 * name while allowing symbol to be null. toJson writes the three names in a fixed order. Neither
 * method opens or closes the object, so the caller must do that around each call.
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

public final class CoinAdapter implements Adapter {
    public static final CoinAdapter INSTANCE = new CoinAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "symbol", "name"});

    @Override

    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String id = null;
        String symbol = null;
        String name = null;
        while (true) {
            // The result is an index into FIELD_NAMES: 0 is id, 1 is symbol, 2 is name. Any other
            // value ends the loop and moves on to validation.
            int selectCompiledNotifySocketProduction = jsonReader2.selectName(FIELD_NAMES);
            if (selectCompiledNotifySocketProduction != 0) {
                if (selectCompiledNotifySocketProduction != 1) {
                    if (selectCompiledNotifySocketProduction != 2) {
                        // id is checked before name, so if both are absent the error names "id".
                        // missingField reports the absent field, and the throw null ends the
                        // method should that call return.
                        if (id == null) {
                            Assertions.missingField(jsonReader2, "id");
                            throw null;
                        } else if (name != null) {
                            return new PhoneChannelSymbol2(id, symbol, name);
                        } else {
                            Assertions.missingField(jsonReader2, "name");
                            throw null;
                        }
                    }
                    name = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                } else {
                    // A JSON null yields a null symbol through NullableAdapter. A parse error of
                    // type ApolloGraphQLException is caught and also leaves symbol null, so a bad
                    // symbol never fails the whole coin.
                    Adapter symbolAdapter = new NullableAdapter(Adapters.StringAdapter);
                    Object value = null;
                    try {
                        value = symbolAdapter.fromJson(jsonReader2, keyedConfig);
                    } catch (ApolloGraphQLException e) {
                        // a symbol that fails to parse is left null
                    }
                    symbol = (String) value;
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    @Override

    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        // An argument of any other type fails this cast with a ClassCastException before anything
        // is written.
        PhoneChannelSymbol2 phoneChannelSymbol2 = (PhoneChannelSymbol2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        phoneChannelSymbol2.getClass();
        jsonWriter2.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, phoneChannelSymbol2.id);
        jsonWriter2.name("symbol");
        Adapter symbolAdapter = new NullableAdapter(Adapters.StringAdapter);
        String symbol = phoneChannelSymbol2.symbol;
        // A null symbol is still written, as an explicit JSON null, so the "symbol" key always
        // appears in the output.
        if (symbol == null) {
            jsonWriter2.nullValue();
        } else {
            symbolAdapter.toJson(jsonWriter2, keyedConfig, symbol);
        }
        jsonWriter2.name("name");
        stringAdapter.toJson(jsonWriter2, keyedConfig, phoneChannelSymbol2.name);
    }
}
