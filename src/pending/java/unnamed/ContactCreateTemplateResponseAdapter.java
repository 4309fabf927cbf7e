package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a polymorphic item keyed by __typename. Each variant object is filled only when its type
 * condition allows the typename.
 */
public final class ContactCreateTemplateResponseAdapter implements JsonAdapter {

    public static final ContactCreateTemplateResponseAdapter INSTANCE = new ContactCreateTemplateResponseAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader reader, KeyedConfig keyedConfig) {
        ContactTemplateUnexpectedError unexpectedErrorObject = null;
        String typeName = null;

        // Only "__typename" is consumed here. The loop stops at the first other name or at the end
        // of the object.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) StringBuilders.readWith(Adapters.DEFAULT_ADAPTER, reader, keyedConfig);
        }

        if (typeName != null) {
            TypeCondition successCondition = TypeConditions.createStringSet("ContactCreateTemplateItemSuccess");
            Set allowlist = keyedConfig.allowlist;
            Set blocklist = keyedConfig.blocklist;

            CreateContactTemplateSuccess successObject;
            // The allowlist and blocklist from keyedConfig are passed with the typename. More than
            // one variant can pass and be filled.
            if (TypeConditions.shouldAllow(successCondition, allowlist, typeName, blocklist)) {
                reader.skipValue();
                successObject = TemplateSerializer.deserialize(reader, keyedConfig);
            } else {
                successObject = null;
            }

            ContactTemplateValidationError validationErrorObject;
            if (TypeConditions.shouldAllow(TypeConditions.createStringSet("ContactTemplateItemValidationError"), allowlist, typeName, blocklist)) {
                reader.skipValue();
                validationErrorObject = ContactTemplateItemValidationErrorAdapter.read(reader, keyedConfig);
            } else {
                validationErrorObject = null;
            }

            if (TypeConditions.shouldAllow(TypeConditions.createStringSet("ContactUnexpectedError"), allowlist, typeName, blocklist)) {
                reader.skipValue();
                unexpectedErrorObject = ContactUnexpectedErrorAdapter.read(reader, keyedConfig);
            }

            return new ContactCreateTemplateItem(typeName, successObject, validationErrorObject, unexpectedErrorObject);
        }

        // Without a typename no variant can be chosen, so reading fails with an illegal-state
        // error.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter writer, KeyedConfig keyedConfig, Object value) {
        ContactCreateTemplateItem item = (ContactCreateTemplateItem) value;

        // __typename is written first. Each non-null variant then writes its fields into the same
        // object, with no key of its own.
        writer.name("__typename");
        Adapters.DEFAULT_ADAPTER.write(writer, keyedConfig, item.typeName);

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
            ContactUnexpectedErrorAdapter.write(writer, keyedConfig, unexpectedErrorObject);
        }
    }
}
