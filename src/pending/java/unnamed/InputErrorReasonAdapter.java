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

public abstract class InputErrorReasonAdapter {

    public static final List RESPONSE_NAMES;

    static {
        List names = CollectionsKt.listOf("inputErrorReason");
        RESPONSE_NAMES = names;
    }

    /**
     * The key is always written. A null reason becomes an explicit JSON null.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, InputError value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("inputErrorReason");
        NullableAdapter holder = Adapters.holderOf(Adapters.NullableStringAdapter);
        String reason = value.reason;
        if (reason == null) {
            writer.nullValue();
        } else {
            holder.toJson(writer, customScalarAdapters, reason);
        }
    }

    public static InputError fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();

        String reason = null;
        // The loop runs while the next name matches index 0. A repeated key keeps the last value,
        // and a missing key gives a null reason.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            NullableAdapter holder = Adapters.holderOf(Adapters.NullableStringAdapter);
            Object value = null;
            try {
                value = holder.fromJson(reader, customScalarAdapters);
            } catch (ApolloGraphQLException ignored) {
            }
            reason = (String) value;
        }
        InputError result = new InputError(reason);
        return result;
    }

    public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

    /**
     * Reads an object whose "inputErrorReason" is optional. No key is required, so an empty object
     * yields a null reason.
     */
    public static ConversationMarkAsReadInputError readInputError(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();

        String reason = null;

        while (true) {
            int selectName = reader.selectName(InputErrorReasonAdapter.FIELD_NAMES);
            switch (selectName) {
                case 0:
                    MultiRoleHolder adapter = Adapters.nullable(Adapters.STRING_NON_NULL);
                    String value = null;
                    try {
                        value = (String) adapter.read(reader, customScalarAdapters);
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

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ConversationMarkAsReadInputError value) {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();

        writer.name("inputErrorReason");
        MultiRoleHolder adapter = Adapters.nullable(Adapters.STRING_NON_NULL);

        String reason = value.reason;
        // A null reason is written as JSON null. A non-null reason goes through the nullable
        // string adapter.
        if (reason == null) {
            writer.nullValue();
        } else {
            adapter.write(writer, customScalarAdapters, reason);
        }
    }
}
