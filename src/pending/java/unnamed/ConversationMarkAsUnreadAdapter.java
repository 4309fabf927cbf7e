package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsUnreadAdapter implements ModelAdapter {
    public static final ConversationMarkAsUnreadAdapter INSTANCE = new ConversationMarkAsUnreadAdapter();
    public static final List RESPONSE_NAMES;

    /**
     * Reads __typename, then every fragment the type allows. The loop returns at the first name
     * other than __typename.
     */
    @Override
    public final Object fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        Set allowlist = config.allowlist;
        String typenameValue = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typenameValue = (String) StringBuilders.readWith(ScalarAdapters.STRING_ADAPTER, reader, config);
            } else {
                // Reaching another field without __typename is an error, because the fragment
                // checks below need the type.
                if (typenameValue == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                ConversationNotFoundError conversationMeta = null;
                // Each fragment is read only when its type name passes the allowlist and blocklist
                // check; otherwise its field stays null.
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ConversationNotFoundError"), allowlist, typenameValue, config.blocklist)) {
                    reader.skipName();
                    conversationMeta = ConversationIdAdapter4.read(reader, config);
                }

                OnUnexpectedError8 unexpectedErrorData = null;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typenameValue, config.blocklist)) {
                    reader.skipName();
                    unexpectedErrorData = OnUnexpectedErrorAdapter.read(reader, config);
                }

                return new ConversationMarkAsUnread(typenameValue, conversationMeta, unexpectedErrorData);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter2 writer, KeyedConfig config, Object obj) {
        ConversationMarkAsUnread value = (ConversationMarkAsUnread) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        UniversalAdapter stringAdapter = ScalarAdapters.STRING_ADAPTER;
        stringAdapter.toJson(writer, config, value.typename);
        ConversationNotFoundError conversationNotFoundError = value.conversationNotFoundError;
        // Writing mirrors reading: __typename first, then the fields of whichever fragments are
        // present.
        if (conversationNotFoundError != null) ConversationIdAdapter4.write(writer, config, conversationNotFoundError);
        OnUnexpectedError8 unexpectedErrorEvent = value.unexpectedError;
        if (unexpectedErrorEvent != null) {
            List list = OnUnexpectedErrorAdapter.RESPONSE_NAMES;
            // The unexpected-error fragment is written inline as its single reason field.
            writer.name("reason");
            stringAdapter.toJson(writer, config, unexpectedErrorEvent.reason);
        }
    }

    static {
        List responseNames = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = responseNames;
    }
}
