/*
 * Apollo adapter for a ContactDelete result, whose only own field is __typename plus an optional
 * ContactUnexpectedError fragment. fromJson scans for __typename first. If the fragment applies,
 * it rewinds the reader and lets ReasonAdapter12 parse the same object again. toJson writes the
 * type name and then, if present, the fragment's fields inline in the same object.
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

public final class ContactUnexpectedErrorAdapter implements Adapter {
    public static final ContactUnexpectedErrorAdapter INSTANCE = new ContactUnexpectedErrorAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactUnexpectedError3 error = null;

        String typename = null;
        // Loops only while the next name is __typename. The first other name ends the scan, and
        // rewind below brings those remaining fields back for the fragment.
        while (jsonReader.selectName(ContactUnexpectedErrorAdapter.FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (typename == null) {
            // A missing __typename is reported through ImageHelper.throwIllegalStateMessage,
            // because no fragment can be matched without it.
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // The fragment is parsed only when AppUtils2.shouldAllow accepts the type name against the
        // set holding ContactUnexpectedError, the false variables and the deferred fragment
        // identifiers. Otherwise error stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers)) {
            jsonReader.rewind();
            error = ReasonAdapter12.fromJson(jsonReader, keyedConfig);
        }
        return new ContactDelete(typename, error);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ContactDelete contactDelete = (ContactDelete) obj;
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, contactDelete.typename);
        ContactUnexpectedError3 error = contactDelete.error;
        // A null error writes nothing after __typename, which matches a read where the fragment
        // did not apply.
        if (error != null) {
            ReasonAdapter12.toJson(jsonWriter, keyedConfig, error);
        }
    }
}
