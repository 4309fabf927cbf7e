package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FailureReasonAdapter implements ResponseAdapter {
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("reason");

    public static ResponsePayload readFromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        String reason = null;
        // Only the reason field is read, and the last value read wins. Reading stops at the first
        // name that is not reason.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            JsonAdapter adapter = ScalarAdapters.nullable(ScalarAdapters.TEXT);
            Object value = null;
            try {
                value = adapter.read(reader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the reason null
            }
            reason = (String) value;
        }
        return new ResponsePayload(reason);
    }

    public static void writeToJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, ResponsePayload value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        // The reason key is always written, as JSON null when the reason is null.
        writer.name("reason");
        JsonAdapter adapter = ScalarAdapters.nullable(ScalarAdapters.TEXT);
        String str = value.reason;
        if (str == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, str);
        }
    }
}
