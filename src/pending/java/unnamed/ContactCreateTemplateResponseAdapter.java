package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a polymorphic item keyed by __typename. Each variant object is filled only when its type
 * condition allows the typename.
 */
public final class ContactCreateTemplateResponseAdapter implements Adapter {

    public static final ContactCreateTemplateResponseAdapter INSTANCE = new ContactCreateTemplateResponseAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactTemplateUnexpectedError unexpectedErrorObject = null;
        String typeName = null;

        // Only "__typename" is consumed here. The loop stops at the first other name or at the end
        // of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }

        if (typeName != null) {
            BooleanExpression successCondition = BooleanExpressions.possibleTypes("ContactCreateTemplateItemSuccess");
            Set allowlist = keyedConfig.falseVariables;
            Set blocklist = keyedConfig.deferredFragmentIdentifiers;

            CreateContactTemplateSuccess successObject;
            // The allowlist and blocklist from keyedConfig are passed with the typename. More than
            // one variant can pass and be filled.
            if (BooleanExpressions.evaluate(successCondition, allowlist, typeName, blocklist, null)) {
                reader.skipValue();
                successObject = TemplateSerializer.deserialize(reader, keyedConfig);
            } else {
                successObject = null;
            }

            ContactTemplateValidationError validationErrorObject;
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactTemplateItemValidationError"), allowlist, typeName, blocklist, null)) {
                reader.skipValue();
                validationErrorObject = ContactTemplateItemValidationErrorAdapter.read(reader, keyedConfig);
            } else {
                validationErrorObject = null;
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactUnexpectedError"), allowlist, typeName, blocklist, null)) {
                reader.skipValue();
                unexpectedErrorObject = ContactUnexpectedErrorAdapter.INSTANCE.fromJson(reader, keyedConfig);
            }

            return new ContactCreateTemplateItem(typeName, successObject, validationErrorObject, unexpectedErrorObject);
        }

        // Without a typename no variant can be chosen, so reading fails with an illegal-state
        // error.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        ContactCreateTemplateItem item = (ContactCreateTemplateItem) value;

        // __typename is written first. Each non-null variant then writes its fields into the same
        // object, with no key of its own.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, item.typeName);

        CreateContactTemplateSuccess successObject = item.successObject;

        if (successObject != null) {
            TemplateSerializer.serialize(writer, keyedConfig, successObject);
        }

        ContactTemplateValidationError validationErrorObject = item.validationErrorObject;

        if (validationErrorObject != null) {
            ContactTemplateItemValidationErrorAdapter.write(writer, keyedConfig, validationErrorObject);
        }

        ContactTemplateUnexpectedError unexpectedErrorObject = item.unexpectedErrorObject;

        if (unexpectedErrorObject != null) {
            ContactUnexpectedErrorAdapter.INSTANCE.toJson(writer, keyedConfig, unexpectedErrorObject);
        }
    }
}
