package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class InputErrorReasonAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

    /**
     * Reads an object whose "inputErrorReason" is optional. No key is required, so an empty object
     * yields a null reason.
     */
    public static ConversationMarkAsReadInputError readInputError(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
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

    public static void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, ConversationMarkAsReadInputError value) {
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
