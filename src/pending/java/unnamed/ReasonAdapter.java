package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.NullableAdapter;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonAdapter implements GraphQLAdapter, Adapter {

    public static final List FIELD_NAMES = CollectionsKt.listOf("reason");

    public static ReasonPayload fromJson(JsonReader jsonReader2, CustomScalarAdapters scalarAdapters) throws IOException {
        jsonReader2.getClass();
        scalarAdapters.getClass();
        String str = null;
        // Loops while the next name is "reason". A repeated field overwrites str, so the last one
        // wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object obj = null;
            try {
                obj = adapter.fromJson(jsonReader2, scalarAdapters);
            } catch (ApolloGraphQLException unused) {
            }
            str = (String) obj;
        }
        // When the field is absent, reason is null.
        return new ReasonPayload(str);
    }

    public static void toJson(
            JsonWriter jsonWriter2, CustomScalarAdapters scalarAdapters,
            ReasonPayload payload) throws IOException {
        jsonWriter2.getClass();
        scalarAdapters.getClass();
        payload.getClass();
        jsonWriter2.name("reason");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String str = payload.reason;
        // A null reason is written as an explicit JSON null, so the field is always present.
        if (str == null) {
            jsonWriter2.nullValue();
        } else {
            adapter.toJson(jsonWriter2, scalarAdapters, str);
        }
    }

    public static final List requiredFieldNames = CollectionsKt.listOf("reason");

    /**
     * Reads fields while the next name is "reason", the only listed name. It stops at any other
     * name or at the end. A repeated "reason" overwrites the earlier value, and no "reason" leaves
     * it null.
     */
    public static ReasonData read(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        while (reader.selectName(requiredFieldNames) == 0) {
            MultiRoleHolder adapter = Adapters.adapterFor(Adapters.stringKey);

            Object obj = null;
            try {
                obj = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }

            str = (String) obj;
        }
        return new ReasonData(str);
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReasonData value) {
        writer.name("reason");
        MultiRoleHolder adapter = Adapters.adapterFor(Adapters.stringKey);
        String str = value.reason;
        // A null reason is written as an explicit JSON null, so the "reason" key is always
        // emitted.
        if (str == null)
            writer.nullValue();
        else
            adapter.write(writer, customScalarAdapters, str);
    }
}
