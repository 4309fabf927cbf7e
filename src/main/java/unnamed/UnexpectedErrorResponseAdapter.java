/*
 * Apollo adapter for a polymorphic result. It reads __typename first, then, if the
 * ContactUnexpectedError fragment applies, re-reads the same object through ReasonAdapter10 and
 * wraps both in a ContactShare. Writing mirrors this: __typename first, then the fragment fields
 * only when present.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnexpectedErrorResponseAdapter implements Adapter {
    public static final UnexpectedErrorResponseAdapter INSTANCE = new UnexpectedErrorResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        String typeName = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }
        // The return null is reached only if the throwing helper returns, so a result is never
        // built without a type name.
        if (typeName == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        ContactUnexpectedError2 reason = null;
        // The fragment is read only when shouldAllow accepts this type name against the
        // possible-types set {"ContactUnexpectedError"}, the false variables and the deferred
        // fragment identifiers. Otherwise reason stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), keyedConfig.falseVariables, typeName, keyedConfig.deferredFragmentIdentifiers)) {
            // The loop above has already consumed the object's fields. Rewinding lets
            // ReasonAdapter10 read them again from the start.
            reader.rewind();
            reason = ReasonAdapter10.readReason(reader, keyedConfig);
        }
        return new ContactShare(typeName, reason);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        ContactShare contactShare = (ContactShare) value;
        writer.getClass();
        contactShare.getClass();
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, keyedConfig, contactShare.__typename);
        ContactUnexpectedError2 reason = contactShare.onContactUnexpectedError;
        // A null fragment writes only __typename, which matches a read where shouldAllow rejected
        // the type.
        if (reason != null) {
            ReasonAdapter10.writeReason(writer, keyedConfig, reason);
        }
    }
}
