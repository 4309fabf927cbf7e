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

public abstract class InputErrorReasonAdapter implements Adapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

    /**
     * Reads an object whose "inputErrorReason" is optional. No key is required, so an empty object
     * yields a null reason.
     */
    public static ConversationMarkAsReadInputError readInputError(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String reason = null;

        while (true) {
            int selectName = reader.selectName(InputErrorReasonAdapter.FIELD_NAMES);
            switch (selectName) {
                case 0:
                    NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);
                    String value = null;
                    try {
                        value = (String) adapter.fromJson(reader, customScalarAdapters);
                    } catch (ApolloGraphQLException e) {
                        // A GraphQL error leaves the reason unset.
                    }
                    // If the key repeats, the last occurrence wins, even when reading it failed
                    // and produced null.
                    reason = value;
                    break;
                default:
                    return new ConversationMarkAsReadInputError(reason);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConversationMarkAsReadInputError value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("inputErrorReason");
        NullableAdapter adapter = new NullableAdapter(Adapters.StringAdapter);

        String reason = value.reason;
        // A null reason is written as JSON null. A non-null reason goes through the nullable
        // string adapter.
        if (reason == null) {
            writer.nullValue();
        } else {
            adapter.toJson(writer, customScalarAdapters, reason);
        }
    }
}
