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

public abstract class ReasonAdapter10 implements Adapter {
    public static final List fieldNames;

    static {
        fieldNames = CollectionsKt.listOf("reason");
    }

    /**
     * Reads an object whose only field is "reason". A missing field, JSON null or a read that
     * throws ApolloGraphQLException all leave reason null.
     */
    public static ContactUnexpectedError2 readReason(JsonReader reader, CustomScalarAdapters scalarAdapters) throws IOException {
        reader.getClass();
        scalarAdapters.getClass();
        String reason = null;
        // If "reason" repeats, the last value wins.
        while (reader.selectName(fieldNames) == 0) {
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            String val = null;
            try {
                val = (String) adapter.fromJson(reader, scalarAdapters);
            } catch (ApolloGraphQLException e) {
            }
            reason = val;
        }
        return new ContactUnexpectedError2(reason);
    }

    public static void writeReason(JsonWriter writer, CustomScalarAdapters scalarAdapters, ContactUnexpectedError2 value) throws IOException {
        writer.getClass();
        scalarAdapters.getClass();
        value.getClass();
        writer.name("reason");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String val = value.reason;
        // A null reason is written as an explicit JSON null, so the key is always present.
        if (val == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, scalarAdapters, val);
        }
    }
}
