/*
 * Converts an object with one optional reason string to and from ReasonPayload. The static methods
 * parseReason and writeReason match the key through the shared fieldNames list.
 */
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

public abstract class ReasonAdapter7 implements Adapter {
    public static final List fieldNames = CollectionsKt.listOf("reason");

    public static ReasonPayload parseReason(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String reason = null;
        // Loops until selectName returns anything but 0. A missing reason yields a payload holding
        // null, and a repeated key keeps its last value.
        while (reader.selectName(ReasonAdapter7.fieldNames) == 0) {
            NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(reader, config);
            } catch (ApolloGraphQLException ignored) {}
            reason = (String) value;
        }
        return new ReasonPayload(reason);
    }

    public static void writeReason(JsonWriter writer, CustomScalarAdapters config, ReasonPayload value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("reason");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String reason = value.reason;
        // The reason key is always written, as JSON null when the payload has no reason.
        if (reason == null) writer.nullValue();
        else adapter.toJson(writer, config, reason);
    }
}
