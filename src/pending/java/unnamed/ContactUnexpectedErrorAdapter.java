package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ContactUnexpectedErrorAdapter implements JsonAdapter {
    public static final ContactUnexpectedErrorAdapter INSTANCE = new ContactUnexpectedErrorAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        ContactUnexpectedErrorData error = null;

        String typename = null;
        while (jsonReader.selectName(ContactUnexpectedErrorAdapter.FIELD_NAMES) == 0) {
            typename = (String) StringBuilders.readWith(Adapters.stringAdapter, jsonReader, keyedConfig);
        }
        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // Error fields are read only when the typename passes the allowlist and blocklist check
        // for ContactUnexpectedError. Otherwise error stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), keyedConfig.allowlist, typename, keyedConfig.blocklist)) {
            jsonReader.skipValue();
            error = ContactUnexpectedErrorFieldsAdapter.read(jsonReader, keyedConfig);
        }
        return new ContactDelete(typename, error);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        ContactDelete contactDelete = (ContactDelete) obj;
        jsonWriter.name("__typename");
        Adapters.stringAdapter.write(jsonWriter, keyedConfig, contactDelete.typename);
        ContactUnexpectedErrorData error = contactDelete.error;
        if (error != null) {
            ContactUnexpectedErrorFieldsAdapter.write(jsonWriter, keyedConfig, error);
        }
    }
}
