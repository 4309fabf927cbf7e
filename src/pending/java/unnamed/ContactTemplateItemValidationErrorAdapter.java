package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;
import com.telmelia.graphql.api.type.ContactTemplateItemValidationErrorCode;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ContactTemplateItemValidationErrorAdapter implements JsonAdapter {
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("code", "message");

    /**
     * Reads fields until selectName returns something other than 0 ("code") or 1 ("message"). The
     * code is required; the message may stay null.
     */
    public static ContactTemplateValidationError read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        ContactTemplateItemValidationErrorCode contactTemplateItemValidationErrorCode = null;
        String str = null;
        while (true) {
            int nameArgs = jsonReader.selectName(FIELD_NAMES);
            if (nameArgs != 0) {
                if (nameArgs != 1) {
                    // Any index other than 0 or 1 ends the loop.
                    break;
                }
                MultiRoleHolder stringAdapter = Adapters.getAdapter(Adapters.stringType);
                Object value = null;
                // A GraphQL error while reading the message leaves it unset.
                try {
                    value = stringAdapter.read(jsonReader, keyedConfig);
                } catch (ApolloGraphQLException e) {
                }
                str = (String) value;
            } else {
                ConversationUseCase templateValidationErrorAdapter = ConversationUseCase.templateValidationErrorAdapter;
                UniversalAdapter universalAdapter = Adapters.universalAdapter;
                contactTemplateItemValidationErrorCode = (ContactTemplateItemValidationErrorCode) new MultiRoleHolder(templateValidationErrorAdapter).read(jsonReader, keyedConfig);
            }
        }
        // Without a code, missingField is called. If that call returns, throw null raises a
        // NullPointerException.
        if (contactTemplateItemValidationErrorCode != null) {
            return new ContactTemplateValidationError(contactTemplateItemValidationErrorCode, str);
        }
        JsonErrors.missingField(jsonReader, "code");
        throw null;
    }

    /**
     * Always writes both names. A null message is written as an explicit JSON null rather than
     * left out.
     */
    public static void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, ContactTemplateValidationError contactTemplateValidationError) {
        jsonWriter.name("code");
        UniversalAdapter universalAdapter = Adapters.universalAdapter;
        // The code is written as its raw string value.
        jsonWriter.valueString(contactTemplateValidationError.code.rawValue);
        jsonWriter.name("message");
        MultiRoleHolder stringAdapter = Adapters.getAdapter(Adapters.stringType);
        String message = contactTemplateValidationError.message;
        if (message == null) {
            jsonWriter.nullValue();
        } else {
            stringAdapter.write(jsonWriter, keyedConfig, message);
        }
    }
}
