/*
 * Reads and writes a payload whose only field is a nullable reason string, using static methods
 * that this abstract class offers instead of instance methods. readFromJson turns the field into a
 * ResponsePayload. writeToJson emits the field name and its value without opening or closing the
 * surrounding object, which the caller owns.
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

public abstract class FailureReasonAdapter implements Adapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    public static ResponsePayload readFromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        // selectName returns 0 only for "reason", the sole entry of RESPONSE_NAMES, and any other
        // result ends the loop. When the key appears more than once, the last value read wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
            Object value = null;
            try {
                value = adapter.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the reason null
            }
            reason = (String) value;
        }
        return new ResponsePayload(reason);
    }

    public static void writeToJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ResponsePayload value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("reason");
        Adapter adapter = new NullableAdapter(Adapters.StringAdapter);
        String str = value.reason;
        // A null reason is written as an explicit JSON null, so the name is never left out.
        if (str == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, str);
        }
    }
}
