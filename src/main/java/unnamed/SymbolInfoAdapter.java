/*
 * Converts between PhoneChannel16 and a JSON object with string fields "id", "symbol" and "name".
 * id and name are required; symbol may be null, and while reading, an ApolloGraphQLException
 * raised for it through ErrorAwareAdapter is caught and turned into null instead of failing the
 * whole object. Writing emits the three keys in that order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SymbolInfoAdapter implements Adapter {
    public static final SymbolInfoAdapter INSTANCE = new SymbolInfoAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "symbol", "name"});

    @Override // unnamed.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            // Indices follow FIELD_NAMES: 0 is id, 1 is symbol, 2 is name; any other result ends
            // the object and triggers the checks below.
            int iSelectName = reader.selectName(FIELD_NAMES);
            if (iSelectName == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (iSelectName == 1) {
                // A new wrapper is built for each "symbol" occurrence; it reads through
                // Adapters.NullableStringAdapter, so a JSON null gives null.
                ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object symbolValue = null;
                try {
                    symbolValue = multiRoleHolder.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // a symbol that fails to parse is kept as null
                }
                // After a caught error symbolValue is still null, so str2 becomes null even if an
                // earlier "symbol" key had set it.
                str2 = (String) symbolValue;
            } else {
                if (iSelectName != 2) {
                    // id is checked before name and symbol is never required:
                    // {"id":"1","name":"x"} yields PhoneChannel16("1", null, "x").
                    if (str == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    }
                    if (str3 != null) {
                        return new PhoneChannel16(str, str2, str3);
                    }
                    Assertions.missingField(reader, "name");
                    throw null;
                }
                str3 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // unnamed.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PhoneChannel16 value = (PhoneChannel16) obj;
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("symbol");
        ErrorAwareAdapter multiRoleHolder = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        String str = value.symbol;
        // A null symbol is written as JSON null directly; only non-null values pass through the
        // wrapper.
        if (str == null) {
            writer.nullValue();
        } else {
            multiRoleHolder.toJson(writer, customScalarAdapters, str);
        }
        writer.name("name");
        universalAdapter.toJson(writer, customScalarAdapters, value.name);
    }
}
