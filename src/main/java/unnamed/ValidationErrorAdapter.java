/*
 * Reads and writes an OnContactTemplateItemValidationError as a JSON object with a required "code"
 * and an optional "message". Reading matches keys by position in FIELD_NAMES and decodes the code
 * through ConversationUseCase.templateValidationErrorAdapter wrapped in an ErrorAwareAdapter. If
 * no code was read, it fails with a missing-field error. Writing emits the code as its raw string
 * value and the message as either a string or JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ValidationErrorAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"code", "message"});

    public static OnContactTemplateItemValidationError readValidationError(final JsonReader reader, final CustomScalarAdapters customScalarAdapters) throws IOException {
        reader.getClass();
        customScalarAdapters.getClass();
        ContactTemplateItemValidationErrorCode code = null;
        String message = null;
        while (true) {
            // 0 selects code and 1 selects message; any other result ends the loop.
            final int h = reader.selectName(ValidationErrorAdapter.FIELD_NAMES);
            if (h != 0) {
                if (h != 1) {
                    break;
                }
                // An ApolloGraphQLException while reading the message is caught and leaves message
                // null, so a bad message does not reject the whole error entry.
                final ErrorAwareAdapter fallback = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
                Object read = null;
                try {
                    read = fallback.fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ex) {
                }
                message = (String) read;
            } else {
                final ConversationUseCase codeAdapter = ConversationUseCase.templateValidationErrorAdapter;
                final Adapter stringAdapter = Adapters.StringAdapter;
                // Unlike the message read, this one has no try block, so any exception from
                // decoding the code propagates out of readValidationError.
                code = (ContactTemplateItemValidationErrorCode) new ErrorAwareAdapter(codeAdapter).fromJson(reader, customScalarAdapters);
            }
        }
        if (code != null) {
            return new OnContactTemplateItemValidationError(code, message);
        }
        // missingField throws, so the following throw null only marks the path as ending for the
        // compiler.
        Assertions.missingField(reader, "code");
        throw null;
    }

    public static void writeValidationError(final JsonWriter writer, final CustomScalarAdapters customScalarAdapters, final OnContactTemplateItemValidationError onContactTemplateItemValidationError) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        onContactTemplateItemValidationError.getClass();
        writer.name("code");
        final Adapter stringAdapter = Adapters.StringAdapter;
        // The code is written as its rawValue string straight to the writer, not through the
        // adapter used for reading.
        writer.value(onContactTemplateItemValidationError.code.rawValue);
        writer.name("message");
        final ErrorAwareAdapter fallback = new ErrorAwareAdapter(Adapters.NullableStringAdapter);
        final String message = onContactTemplateItemValidationError.message;
        if (message == null) {
            writer.nullValue();
        } else {
            fallback.toJson(writer, customScalarAdapters, message);
        }
    }
}
