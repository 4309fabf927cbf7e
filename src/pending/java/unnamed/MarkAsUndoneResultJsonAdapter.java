package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Polymorphic result. __typename is required. Each fragment is read only when shouldAllow admits
 * the typename against the allow and block lists from customScalarAdapters.
 */
public final class MarkAsUndoneResultJsonAdapter implements JsonAdapter {
    public static final MarkAsUndoneResultJsonAdapter INSTANCE = new MarkAsUndoneResultJsonAdapter();
    public static final List TYPENAME_KEYS = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        Set allow = customScalarAdapters.allowlist;
        String typename = null;
        while (reader.selectName(TYPENAME_KEYS) == 0) {
            typename = (String) StringBuilders.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
        }
        // A missing __typename goes to throwIllegalStateMessage. The null return is reached only
        // if that call returns.
        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        OnMarkAsUndoneInputError inputError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ConversationMarkAsUndoneBulkInputError"), allow, typename, customScalarAdapters.blocklist)) {
            // Rewinds so each fragment parser starts from the object's first field. Both fragments
            // are read from the same object when both checks pass.
            reader.rewind();
            inputError = MarkAsUndoneInputErrorJsonParser.fromJson(reader, customScalarAdapters);
        }
        OnUnexpectedError9 unexpectedError = null;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allow, typename, customScalarAdapters.blocklist)) {
            reader.rewind();
            unexpectedError = UnexpectedErrorJsonParser.fromJson(reader, customScalarAdapters);
        }
        // A fragment that was not admitted stays null.
        return new ConversationMarkAsUndoneBulk(typename, inputError, unexpectedError);
    }

    @Override
    public final void write(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, Object value) {
        ConversationMarkAsUndoneBulk value2 = (ConversationMarkAsUndoneBulk) value;
        // The typename is written first. Each non-null fragment then writes its fields flat into
        // the same object. The unexpected-error fragment contributes only "reason".
        writer.name("__typename");
        UniversalAdapter adapter = Adapters.StringAdapter;
        adapter.write(writer, customScalarAdapters, value2.typename);
        OnMarkAsUndoneInputError inputError = value2.inputError;
        if (inputError != null) {
            MarkAsUndoneInputErrorJsonParser.toJson(writer, customScalarAdapters, inputError);
        }
        OnUnexpectedError9 onUnexpectedError9 = value2.unexpectedError;
        if (onUnexpectedError9 != null) {
            List reasonKeys = UnexpectedErrorJsonParser.RESPONSE_KEYS;
            writer.name("reason");
            adapter.write(writer, customScalarAdapters, onUnexpectedError9.reason);
        }
    }
}
