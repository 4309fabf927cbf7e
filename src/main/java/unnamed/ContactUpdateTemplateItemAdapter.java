/*
 * Reads and writes the polymorphic result of a contact template update. fromJson first scans for
 * __typename. For each of three fragment type names it then asks AppUtils2.shouldAllow whether
 * that fragment applies, given the typename, falseVariables and deferredFragmentIdentifiers. When
 * a fragment applies, it rewinds the reader and hands it to that fragment's adapter. toJson writes
 * __typename and then lets each non-null fragment write its fields into the same JSON object.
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

public final class ContactUpdateTemplateItemAdapter implements Adapter {
    public static final ContactUpdateTemplateItemAdapter INSTANCE = new ContactUpdateTemplateItemAdapter();
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        ContactUnexpectedError3 unexpectedError;
        String typename = null;
        // Stops at the first key that is not __typename; a repeated __typename keeps its last
        // value.
        while (jsonReader.selectName(typenameKeys) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
        }
        if (typename != null) {
            BooleanExpression create = AppUtils2.createStringSet("ContactUpdateTemplateItemSuccess");
            Set set = customScalarAdapters.falseVariables;
            Set set2 = customScalarAdapters.deferredFragmentIdentifiers;
            UpdateTemplateSuccess onSuccess = null;
            // The three checks are independent, so more than one fragment can be filled, and a
            // failed check leaves that fragment null.
            if (AppUtils2.shouldAllow(create, set, typename, set2)) {
                // Rewinding returns the reader to the start of the current object, so the fragment
                // adapter also sees the fields passed while searching for __typename.
                jsonReader.rewind();
                onSuccess = UpdateTemplateSuccessAdapter.readSuccess(jsonReader, customScalarAdapters);
            }
            OnContactTemplateItemValidationError onValidationError = null;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactTemplateItemValidationError"), set, typename, set2)) {
                jsonReader.rewind();
                onValidationError = ValidationErrorAdapter.readValidationError(jsonReader, customScalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), set, typename, set2)) {
                jsonReader.rewind();
                unexpectedError = ReasonAdapter12.fromJson(jsonReader, customScalarAdapters);
            } else {
                unexpectedError = null;
            }
            return new ContactUpdateTemplateItem(typename, onSuccess, onValidationError, unexpectedError);
        }
        // Reached only when no __typename was read; null is returned only if this call returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ContactUpdateTemplateItem value = (ContactUpdateTemplateItem) obj;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.typename);
        UpdateTemplateSuccess updateTemplateSuccess = value.onSuccess;
        // No object is opened here, so each fragment writer receives the writer positioned inside
        // the object that already holds __typename.
        if (updateTemplateSuccess != null) {
            UpdateTemplateSuccessAdapter.writeSuccess(jsonWriter, customScalarAdapters, updateTemplateSuccess);
        }
        OnContactTemplateItemValidationError onContactTemplateItemValidationError = value.onValidationError;
        if (onContactTemplateItemValidationError != null) {
            ValidationErrorAdapter.writeValidationError(jsonWriter, customScalarAdapters, onContactTemplateItemValidationError);
        }
        ContactUnexpectedError3 updateTemplateOptionsErrorDetail = value.onUnexpectedError;
        if (updateTemplateOptionsErrorDetail != null) {
            ReasonAdapter12.toJson(jsonWriter, customScalarAdapters, updateTemplateOptionsErrorDetail);
        }
    }
}
