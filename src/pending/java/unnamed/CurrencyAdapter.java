package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps "id", "name" and "symbol" onto PhoneChannel9. id and name are required, and symbol may be
 * null.
 */
public final class CurrencyAdapter implements JsonAdapter {
    public static final CurrencyAdapter INSTANCE = new CurrencyAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "name", "symbol" });

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            // Index 0 is id, 1 is name and 2 is symbol. Any other value ends the loop.
            int index = reader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        break;
                    }
                    MultiRoleHolder typeHolder$1 = Adapters.wrapNullable(Adapters.stringValueAdapter);
                    Object x = null;
                    try {
                        x = typeHolder$1.read(reader, customScalarAdapters);
                    }
                    // A failed read leaves the symbol null
                    catch (ApolloGraphQLException ignored) {}
                    symbol = (String) x;
                }
                else {
                    String read = (String) AdapterSupport.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                    name = read;
                }
            }
            else {
                String read2 = (String) AdapterSupport.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
                id = read2;
            }
        }
        // The checks run in this order, so when both id and name are missing, the error names
        // "id".
        if (id == null) {
            FieldAssertions.missingField(reader, "id");
            throw null;
        }
        if (name == null) {
            FieldAssertions.missingField(reader, "name");
            throw null;
        }
        return new PhoneChannel9(id, name, symbol);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object x) {
        PhoneChannel9 value = (PhoneChannel9) x;
        writer.name("id");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("name");
        Adapters.stringAdapter.write(writer, customScalarAdapters, value.name);
        writer.name("symbol");
        MultiRoleHolder symbolAdapter = Adapters.wrapNullable(Adapters.stringValueAdapter);
        String symbol = value.symbol;
        // A null symbol is written as explicit JSON null, so the "symbol" key is always emitted.
        if (symbol == null) {
            writer.nullValue();
        } else {
            symbolAdapter.write(writer, customScalarAdapters, symbol);
        }
    }
}
