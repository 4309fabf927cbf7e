package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes PhoneChannel16. Here id and name are required and symbol may be null.
 */
public final class SymbolInfoAdapter implements JsonAdapter {
    public static final SymbolInfoAdapter INSTANCE = new SymbolInfoAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "symbol", "name"});

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        // Fields can arrive in any order. Required fields are checked only once selectName returns
        // an index outside 0-2. The id check comes first, so when both fields are absent the error
        // names id.
        while (true) {
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName == 0) {
                str = (String) StringBuilders.readValue(oj.a, reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // symbol goes through its own adapter and is optional. If no symbol key appears,
                // it stays null.
                MultiRoleHolder multiRoleHolder = oj.a(oj.d);
                Object symbolValue = null;
                try {
                    symbolValue = multiRoleHolder.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a symbol that fails to parse is kept as null
                }
                str2 = (String) symbolValue;
            } else {
                if (iSelectName != 2) {
                    if (str == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (str3 != null) {
                        return new PhoneChannel16(str, str2, str3);
                    }
                    JsonErrors.missingField(reader, "name");
                    throw null;
                }
                str3 = (String) StringBuilders.readValue(oj.a, reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object obj) {
        // Writes id, symbol, name in that order. A null symbol is written as an explicit JSON null
        // rather than left out.
        PhoneChannel16 value = (PhoneChannel16) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        UniversalAdapter universalAdapter = oj.a;
        universalAdapter.write(writer, customScalarAdapters, value.channelId);
        writer.name("symbol");
        MultiRoleHolder multiRoleHolder = oj.a(oj.d);
        String str = value.symbol;
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.write(writer, customScalarAdapters, str);
        }
        writer.name("name");
        universalAdapter.write(writer, customScalarAdapters, value.channelName);
    }
}
