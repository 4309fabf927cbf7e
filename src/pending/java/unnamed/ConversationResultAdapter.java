package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a typed result into ConversationMarkAsDone. __typename is required, and each fragment is
 * read only when the type passes the config's allow and block sets.
 */
public final class ConversationResultAdapter implements JsonAdapter {
    public static final ConversationResultAdapter INSTANCE = new ConversationResultAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();
        Set allowlist = config.allowlist;
        OnUnexpectedError19 onUnexpectedError = null;
        String typename = null;
        // Only __typename is consumed here. Reading stops at the first other key, so __typename
        // must come before the remaining fields.
        while (reader.selectName(FIELD_NAMES) == 0) {
            typename = (String) StringBuilders.readNonNull(oj.a, reader, config);
        }
        if (typename != null) {
            OnConversationNotFoundError onConversationNotFoundError;
            Set blocklist = config.blocklist;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ConversationNotFoundError"), allowlist, typename, blocklist)) {
                reader.skipValue();
                onConversationNotFoundError = ConversationIdAdapter2.readConversation(reader, config);
            } else {
                onConversationNotFoundError = null;
            }
            // Both checks run independently, so both fragments may be read for one typename.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typename, blocklist)) {
                reader.skipValue();
                onUnexpectedError = OnUnexpectedErrorAdapter.read(reader, config);
            }
            return new ConversationMarkAsDone(typename, onConversationNotFoundError, onUnexpectedError);
        }
        // A result without __typename is rejected.
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object obj) {
        ConversationMarkAsDone conversationMarkAsDone = (ConversationMarkAsDone) obj;
        writer.getClass();
        config.getClass();
        conversationMarkAsDone.getClass();
        writer.name("__typename");
        oj.a.write(writer, config, conversationMarkAsDone.typename);
        OnConversationNotFoundError onConversationNotFoundError = conversationMarkAsDone.onConversationNotFoundError;
        // A null fragment writes nothing, leaving only __typename.
        if (onConversationNotFoundError != null) {
            ConversationIdAdapter2.writeConversation(writer, config, onConversationNotFoundError);
        }
        OnUnexpectedError19 onUnexpectedError = conversationMarkAsDone.onUnexpectedError;
        if (onUnexpectedError != null) {
            List list = OnUnexpectedErrorAdapter.FIELD_NAMES;
            // The UnexpectedError fragment is written as a single reason field.
            writer.name("reason");
            oj.a.write(writer, config, onUnexpectedError.reason);
        }
    }
}
