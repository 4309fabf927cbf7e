package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactUnexpectedErrorAdapter implements Adapter {
    public static final ContactUnexpectedErrorAdapter INSTANCE = new ContactUnexpectedErrorAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        ContactUnexpectedErrorData error = null;

        String typename = null;
        while (jsonReader.selectName(ContactUnexpectedErrorAdapter.FIELD_NAMES) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        // Error fields are read only when the typename passes the allowlist and blocklist check
        // for ContactUnexpectedError. Otherwise error stays null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ContactUnexpectedError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader.skipValue();
            error = ContactUnexpectedErrorFieldsAdapter.fromJson(jsonReader, keyedConfig);
        }
        return new ContactDelete(typename, error);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ContactDelete contactDelete = (ContactDelete) obj;
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, contactDelete.typename);
        ContactUnexpectedErrorData error = contactDelete.error;
        if (error != null) {
            ContactUnexpectedErrorFieldsAdapter.toJson(jsonWriter, keyedConfig, error);
        }
    }
}
