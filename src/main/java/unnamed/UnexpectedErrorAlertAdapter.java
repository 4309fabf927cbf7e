/*
 * Reads and writes an alert value keyed by __typename. fromJson reads __typename first. When
 * AppUtils2.shouldAllow accepts that name against the set containing AlertUnexpectedError,
 * fromJson rewinds the reader and decodes the details with ReasonResponseAdapter. The result is an
 * AlertMarkAsUnopened holding the type name and those details, or null details. toJson writes
 * __typename and, when details exist, their reason field.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnexpectedErrorAlertAdapter implements Adapter {
    public static final UnexpectedErrorAlertAdapter INSTANCE = new UnexpectedErrorAlertAdapter();
    public static final List fieldNames = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typeName = null;
        OnAlertUnexpectedError errorDetails = null;
        // Only __typename is selected; if it repeats, the last value wins, and any other index
        // stops the loop.
        while(reader.selectName(UnexpectedErrorAlertAdapter.fieldNames) == 0) {
            typeName = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if(typeName != null) {
            if(AppUtils2.shouldAllow(AppUtils2.createStringSet("AlertUnexpectedError"), customScalarAdapters.falseVariables, typeName, customScalarAdapters.deferredFragmentIdentifiers)) {
                // Rewinding sends the reader back to the start of the object, so the details
                // decoder can read its fields after __typename was consumed.
                reader.rewind();
                errorDetails = ReasonResponseAdapter.decodeReason(reader, customScalarAdapters);
            }
            return new AlertMarkAsUnopened(typeName, errorDetails);
        }
        // With no __typename no value can be built; the error is reported through ImageHelper, and
        // null is returned only if that call returns.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        AlertMarkAsUnopened value = (AlertMarkAsUnopened)object;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        OnAlertUnexpectedError errorDetails = value.onAlertUnexpectedError;
        if(errorDetails != null) {
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, errorDetails.reason);
        }
    }
}
