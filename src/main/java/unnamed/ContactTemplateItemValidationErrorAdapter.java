/*
 * Reads and writes a contact-template validation error as a JSON object with a code and a message.
 * read takes fields by name until the reader reports no further listed name. It decodes the code
 * through an error-aware wrapper and the message as a nullable string, then requires the code
 * before building the error. write emits both fields in fixed order, the code as its raw string.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateItemValidationErrorAdapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("code", "message");

    public static ContactTemplateValidationError read(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactTemplateItemValidationErrorCode contactTemplateItemValidationErrorCode = null;
        String str = null;
        while (true) {
            // selectName gives 0 for code and 1 for message, and any other result ends the loop,
            // so the fields may arrive in either order and a repeated field overwrites the earlier
            // value.
            int nameArgs = jsonReader.selectName(FIELD_NAMES);
            if (nameArgs != 0) {
                if (nameArgs != 1) {
                    break;
                }
                Adapter stringAdapter = Adapters.NullableStringAdapter;
                Object value = null;
                // A GraphQL error while reading the message leaves it unset.
                try {
                    value = stringAdapter.fromJson(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                }
                str = (String) value;
            } else {
                ConversationUseCase templateValidationErrorAdapter = ConversationUseCase.templateValidationErrorAdapter;
                Adapter universalAdapter = Adapters.AnyAdapter;
                contactTemplateItemValidationErrorCode = (ContactTemplateItemValidationErrorCode) new ErrorAwareAdapter(templateValidationErrorAdapter).fromJson(jsonReader, keyedConfig);
            }
        }
        // A missing message is allowed and stays null, but a missing code is not: missingField
        // throws, so the statement after it is not reached.
        if (contactTemplateItemValidationErrorCode != null) {
            return new ContactTemplateValidationError(contactTemplateItemValidationErrorCode, str);
        }
        Assertions.missingField(jsonReader, "code");
        throw null;
    }

    public static void write(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, ContactTemplateValidationError contactTemplateValidationError) throws IOException {
        jsonWriter.name("code");
        Adapter universalAdapter = Adapters.AnyAdapter;
        // The code is written straight from its raw value rather than through an adapter.
        jsonWriter.value(contactTemplateValidationError.code.rawValue);
        jsonWriter.name("message");
        Adapter stringAdapter = Adapters.NullableStringAdapter;
        String message = contactTemplateValidationError.message;
        if (message == null) {
            jsonWriter.nullValue();
        } else {
            stringAdapter.toJson(jsonWriter, keyedConfig, message);
        }
    }
}
