/*
 * Converts a JSON object with id, name and symbol keys to and from PhoneChannel. fromJson loops
 * over the keys until selectName returns something other than 0, 1 or 2, then requires both id and
 * name. toJson writes all three keys, and symbol may be null.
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

/**
 * Reads and writes PhoneChannel as id, name and an optional symbol.
 */
public final class TokenAdapter implements Adapter {
    public static final TokenAdapter INSTANCE = new TokenAdapter();

    /**
     * The order of this list sets the index that selectName returns: 0 for id, 1 for name and 2
     * for symbol.
     */
    public static final List fieldNames = CollectionsKt.listOf("id", "name", "symbol");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters k) throws IOException {
        reader.getClass();
        k.getClass();
        String id = null;
        String name = null;
        String symbol = null;
        while (true) {
            // A key seen twice overwrites the earlier value.
            switch (reader.selectName(fieldNames)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, k);
                    break;
                case 1:
                    name = (String) Adapters.StringAdapter.fromJson(reader, k);
                    break;
                case 2:
                    // The symbol value goes through ErrorAwareAdapter over the nullable string
                    // adapter, so a JSON null gives a null symbol.
                    ErrorAwareAdapter threadLocalFallbackReceiver = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                    Object obj = null;
                    try {
                        obj = threadLocalFallbackReceiver.fromJson(reader, k);
                    } catch (ApolloGraphQLException ignored) {
                        // a symbol that fails to read is kept as null
                    }
                    symbol = (String) obj;
                    break;
                default:
                    // id is checked before name, so an object missing both reports id.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (name != null) {
                        // For example, {"id":"a","name":"b"} yields PhoneChannel("a", "b", null).
                        return new PhoneChannel(id, name, symbol);
                    }
                    Assertions.missingField(reader, "name");
                    throw null;
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters k, Object obj) throws IOException {
        PhoneChannel phoneChannel4 = (PhoneChannel) obj;
        writer.getClass();
        k.getClass();
        phoneChannel4.getClass();
        writer.name("id");
        // The same non-null string adapter writes both id and name.
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, k, phoneChannel4.id);
        writer.name("name");
        universalAdapter.toJson(writer, k, phoneChannel4.name);
        // symbol is always written as a key; a null value becomes an explicit JSON null instead of
        // being left out.
        writer.name("symbol");
        ErrorAwareAdapter d2 = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String symbol = phoneChannel4.symbol;
        if (symbol == null) {
            writer.nullValue();
        } else {
            d2.toJson(writer, k, symbol);
        }
    }
}
