package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactUpdateTemplateItemAdapter implements JsonAdapter {
    public static final ContactUpdateTemplateItemAdapter INSTANCE = new ContactUpdateTemplateItemAdapter();
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        UpdateTemplateOptionsErrorDetail unexpectedError;
        String typename = null;
        while (jsonReader.selectName(typenameKeys) == 0) {
            typename = (String) StringBuilders.readWith(Adapters.universal, jsonReader, customScalarAdapters);
        }
        if (typename != null) {
            Element2 create = AppUtils2.createStringSet("ContactUpdateTemplateItemSuccess");
            Set set = customScalarAdapters.allowlist;
            Set set2 = customScalarAdapters.blocklist;
            UpdateTemplateSuccess onSuccess = null;
            // The same allowlist and blocklist sets are reused for all three type checks.
            if (AppUtils2.shouldAllow(create, set, typename, set2)) {
                jsonReader.skipValue();
                onSuccess = UpdateTemplateSuccessAdapter.readSuccess(jsonReader, customScalarAdapters);
            }
            OnContactTemplateItemValidationError onValidationError = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactTemplateItemValidationError"), set, typename, set2)) {
                jsonReader.skipValue();
                onValidationError = ValidationErrorAdapter.readValidationError(jsonReader, customScalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), set, typename, set2)) {
                jsonReader.skipValue();
                unexpectedError = UpdateTemplateOptionsErrorDetailAdapter.readDetail(jsonReader, customScalarAdapters);
            } else {
                unexpectedError = null;
            }
            return new ContactUpdateTemplateItem(typename, onSuccess, onValidationError, unexpectedError);
        }
        // Reached only when no "__typename" key was read, so no fragment is attempted.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object obj) {
        ContactUpdateTemplateItem value = (ContactUpdateTemplateItem) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        Adapters.universal.write(jsonWriter, customScalarAdapters, value.typename);
        UpdateTemplateSuccess updateTemplateSuccess = value.onSuccess;
        if (updateTemplateSuccess != null) {
            UpdateTemplateSuccessAdapter.writeSuccess(jsonWriter, customScalarAdapters, updateTemplateSuccess);
        }
        OnContactTemplateItemValidationError onContactTemplateItemValidationError = value.onValidationError;
        if (onContactTemplateItemValidationError != null) {
            ValidationErrorAdapter.writeValidationError(jsonWriter, customScalarAdapters, onContactTemplateItemValidationError);
        }
        UpdateTemplateOptionsErrorDetail updateTemplateOptionsErrorDetail = value.onUnexpectedError;
        if (updateTemplateOptionsErrorDetail != null) {
            UpdateTemplateOptionsErrorDetailAdapter.writeDetail(jsonWriter, customScalarAdapters, updateTemplateOptionsErrorDetail);
        }
    }
}
