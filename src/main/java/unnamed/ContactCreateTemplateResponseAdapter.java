/*
 * Converts a polymorphic GraphQL result, distinguished by __typename, between JSON and
 * ContactCreateTemplateItem. fromJson first reads the typename, then for each of three type
 * conditions asks AppUtils2.shouldAllow whether it applies to that typename and the config's
 * variable sets. Each condition that applies rewinds the reader and lets its fragment adapter
 * parse the whole object again, while a condition that does not apply leaves its fragment null.
 * toJson writes the typename followed by the fields of each non-null fragment.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactCreateTemplateResponseAdapter implements Adapter {

    public static final ContactCreateTemplateResponseAdapter INSTANCE = new ContactCreateTemplateResponseAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactUnexpectedError3 unexpectedErrorObject = null;
        String typeName = null;

        // Only leading __typename entries are consumed here; the loop stops at the first other
        // name and leaves the remaining fields to the fragment adapters.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }

        if (typeName != null) {
            BooleanExpression successCondition = AppUtils2.createStringSet("ContactCreateTemplateItemSuccess");
            Set allowlist = keyedConfig.falseVariables;
            Set blocklist = keyedConfig.deferredFragmentIdentifiers;

            CreateContactTemplateSuccess successObject;
            if (AppUtils2.shouldAllow(successCondition, allowlist, typeName, blocklist)) {
                // Rewinding returns to the start of the object, because the typename scan has
                // already moved past part of it. Each matching fragment reads from the beginning,
                // so more than one fragment may parse the same fields.
                reader.rewind();
                successObject = TemplateSerializer.fromJson(reader, keyedConfig);
            } else {
                successObject = null;
            }

            ContactTemplateValidationError validationErrorObject;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactTemplateItemValidationError"), allowlist, typeName, blocklist)) {
                reader.rewind();
                validationErrorObject = ContactTemplateItemValidationErrorAdapter.read(reader, keyedConfig);
            } else {
                validationErrorObject = null;
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), allowlist, typeName, blocklist)) {
                reader.rewind();
                unexpectedErrorObject = ReasonAdapter12.fromJson(reader, keyedConfig);
            }

            return new ContactCreateTemplateItem(typeName, successObject, validationErrorObject, unexpectedErrorObject);
        }

        // Without a typename no fragment can be chosen, so a missing __typename is reported as an
        // illegal state instead of an item being built.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        ContactCreateTemplateItem item = (ContactCreateTemplateItem) value;

        // No object is begun or ended here, so the typename and every fragment's fields go into
        // the object the caller has already opened.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, item.get__typename());

        CreateContactTemplateSuccess successObject = item.getOnContactCreateTemplateItemSuccess();

        if (successObject != null) {
            TemplateSerializer.toJson(writer, keyedConfig, successObject);
        }

        ContactTemplateValidationError validationErrorObject = item.getOnContactTemplateItemValidationError();

        if (validationErrorObject != null) {
            ContactTemplateItemValidationErrorAdapter.write(writer, keyedConfig, validationErrorObject);
        }

        ContactUnexpectedError3 unexpectedErrorObject = item.getOnContactUnexpectedError();

        if (unexpectedErrorObject != null) {
            ReasonAdapter12.toJson(writer, keyedConfig, unexpectedErrorObject);
        }
    }
}
