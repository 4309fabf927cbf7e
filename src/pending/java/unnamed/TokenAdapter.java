package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannel4 as id, name and an optional symbol.
 */
public final class TokenAdapter implements JsonAdapter {
    public static final TokenAdapter INSTANCE = new TokenAdapter();

    public static final List fieldNames = CollectionsKt.listOf("id", "name", "symbol");

    @Override
    public final Object read(ResponseReader reader, KeyedConfig k) {
        reader.getClass();
        k.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        // Loops until selectName returns anything outside 0 to 2. Only then are the required
        // fields checked.
        while (true) {
            switch (reader.selectName(fieldNames)) {
                case 0:
                    id = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, k);
                    break;
                case 1:
                    name = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, k);
                    break;
                case 2:
                    // symbol goes through a nullable string adapter, so an explicit null is
                    // accepted.
                    MultiRoleHolder threadLocalFallbackReceiver = Adapters.wrap(Adapters.optionalString);
                    Object obj = null;
                    try {
                        obj = threadLocalFallbackReceiver.read(reader, k);
                    } catch (ApolloGraphQLException ignored) {
                        // a symbol that fails to read is kept as null
                    }
                    symbol = (String) obj;
                    break;
                default:
                    // id is checked before name, so when both are missing the error names id.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (name != null) {
                        return new PhoneChannel4(id, name, symbol);
                    }
                    JsonErrors.missingField(reader, "name");
                    throw null;
            }
        }
    }

    @Override
    public final void write(ResponseWriter writer, KeyedConfig k, Object obj) {
        PhoneChannel4 phoneChannel4 = (PhoneChannel4) obj;
        writer.getClass();
        k.getClass();
        phoneChannel4.getClass();
        writer.name("id");
        UniversalAdapter universalAdapter = Adapters.stringAdapter;
        universalAdapter.write(writer, k, phoneChannel4.id);
        writer.name("name");
        universalAdapter.write(writer, k, phoneChannel4.name);
        // symbol is always written, as an explicit null when absent, so the key is never omitted.
        writer.name("symbol");
        MultiRoleHolder d2 = Adapters.wrap(Adapters.optionalString);
        String symbol = phoneChannel4.symbol;
        if (symbol == null) {
            writer.nullValue();
        } else {
            d2.write(writer, k, symbol);
        }
    }
}
