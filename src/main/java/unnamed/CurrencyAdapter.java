/*
 * Converts a JSON object with id, name and symbol to and from a PhoneChannel9 through Apollo
 * adapters. fromJson reads names until one falls outside FIELD_NAMES and routes each by its
 * position in that list. It then checks the two required fields before building the value. toJson
 * writes the same three names in the same order. Only symbol goes through ErrorAwareAdapter over
 * the nullable string adapter, and only its read swallows ApolloGraphQLException.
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

public final class CurrencyAdapter implements Adapter {
    public static final CurrencyAdapter INSTANCE = new CurrencyAdapter();
    public static final CurrencyAdapter instance = INSTANCE;
    /**
     * The order here sets the indices fromJson branches on: 0 is id, 1 is name, 2 is symbol.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "name", "symbol" });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String name = null;
        String symbol = null;
        // A name seen twice is read twice, and the later value wins.
        while (true) {
            // Any index other than 0, 1 or 2 ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    // A new wrapper is created for every symbol occurrence; read errors for id and
                    // name are not caught and propagate to the caller.
                    ErrorAwareAdapter typeHolder$1 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object x = null;
                    try {
                        x = typeHolder$1.fromJson(reader, customScalarAdapters);
                    }
                    // A failed read leaves the symbol null
                    catch (ApolloGraphQLException ignored) {}
                    symbol = (String) x;
                }
                else {
                    String read = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    name = read;
                }
            }
            else {
                String read2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                id = read2;
            }
        }
        // id and name have no default, so a missing one makes missingField raise and nothing is
        // built. For example, {"name":"Euro"} fails on id.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        if (name == null) {
            Assertions.missingField(reader, "name");
            throw null;
        }
        return new PhoneChannel9(id, name, symbol);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object x) throws IOException {
        PhoneChannel9 value = (PhoneChannel9) x;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("symbol");
        ErrorAwareAdapter symbolAdapter = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = value.symbol;
        // A null symbol is written as JSON null directly, so the wrapper only ever receives
        // non-null strings.
        if (symbol == null) {
            writer.nullValue();
        } else {
            symbolAdapter.toJson(writer, customScalarAdapters, symbol);
        }
    }
}
