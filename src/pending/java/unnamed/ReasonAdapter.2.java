package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter implements Adapter {
    public static final List requiredFieldNames = CollectionsKt.listOf("reason");

    /**
     * Reads fields while the next name is "reason", the only listed name. It stops at any other
     * name or at the end. A repeated "reason" overwrites the earlier value, and no "reason" leaves
     * it null.
     */
    public static ReasonData read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        while (reader.selectName(requiredFieldNames) == 0) {
            NullableAdapter adapter = Adapters.adapterFor(Adapters.StringAdapter);

            Object obj = null;
            try {
                obj = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }

            str = (String) obj;
        }
        return new ReasonData(str);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReasonData value) throws IOException {
        writer.name("reason");
        NullableAdapter adapter = Adapters.adapterFor(Adapters.StringAdapter);
        String str = value.reason;
        // A null reason is written as an explicit JSON null, so the "reason" key is always
        // emitted.
        if (str == null)
            writer.nullValue();
        else
            adapter.toJson(writer, customScalarAdapters, str);
    }
}
