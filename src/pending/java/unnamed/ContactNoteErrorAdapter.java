package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactNoteErrorAdapter implements JsonAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("inputErrorReason");

    /**
     * Reads an object whose only field is inputErrorReason. The loop stops at the first name that
     * is not that field. If the field repeats, the last value wins. If it is absent or errored,
     * the payload carries null.
     */
    public static InputErrorPayload readInputError(GraphQLJsonReader jsonReader, KeyedConfig customScalarAdapters) {
        String str = null;
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_DEFAULT_ADAPTER);
            Object value = null;
            try {
                value = nullableAdapter.fromJson(jsonReader, customScalarAdapters);
            } catch (ApolloGraphQLException e) {
                // a field error leaves the value null
            }
            str = (String) value;
        }
        return new InputErrorPayload(str);
    }

    /**
     * The name is always written, with an explicit JSON null when the reason is null.
     */
    public static void writeInputError(GraphQLJsonWriter jsonWriter, KeyedConfig customScalarAdapters, InputErrorPayload inputErrorPayload) {
        jsonWriter.name("inputErrorReason");
        NullableAdapter nullableAdapter = Adapters.nullable(Adapters.STRING_DEFAULT_ADAPTER);
        String inputErrorReason = inputErrorPayload.inputErrorReason;
        if (inputErrorReason == null) {
            jsonWriter.nullValue();
        } else {
            nullableAdapter.toJson(jsonWriter, customScalarAdapters, inputErrorReason);
        }
    }
}
