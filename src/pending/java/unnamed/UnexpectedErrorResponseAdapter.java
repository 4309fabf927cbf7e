package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnexpectedErrorResponseAdapter implements JsonAdapter {
    public static final UnexpectedErrorResponseAdapter INSTANCE = new UnexpectedErrorResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object read(JsonReader2 reader, KeyedConfig keyedConfig) {
        reader.getClass();
        String typeName = null;
        // Every "__typename" entry is read; if the name repeats, the last value wins.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typeName = (String) StringBuilders.readValue(Adapters.stringAdapter, reader, keyedConfig);
        }
        // A missing type name is reported through throwIllegalStateMessage; the null return is
        // reached only if that call returns.
        if (typeName == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        ContactUnexpectedError2 reason = null;
        // The reason is read only when "ContactUnexpectedError" passes the allow and block lists
        // for this type name; otherwise it stays null.
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ContactUnexpectedError"), keyedConfig.allowlist, typeName, keyedConfig.blocklist)) {
            reader.skipValue();
            reason = ReasonAdapter10.readReason(reader, keyedConfig);
        }
        return new ContactShare(typeName, reason);
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig keyedConfig, Object value) {
        ContactShare contactShare = (ContactShare) value;
        writer.getClass();
        contactShare.getClass();
        writer.name("__typename");
        Adapters.stringAdapter.write(writer, keyedConfig, contactShare.typename);
        ContactUnexpectedError2 reason = contactShare.unexpectedError;
        // The reason is written only when present.
        if (reason != null) {
            ReasonAdapter10.writeReason(writer, keyedConfig, reason);
        }
    }
}
