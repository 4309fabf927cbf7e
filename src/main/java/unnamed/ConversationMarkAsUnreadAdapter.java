/*
 * Deserializes and serializes a ConversationMarkAsUnread result whose shape depends on its
 * __typename. fromJson reads __typename first, then for each of two type conditions rewinds the
 * reader and lets a fragment reader parse the same JSON object again. toJson writes __typename and
 * then the fields of whichever fragment values are non-null. RESPONSE_NAMES must hold __typename
 * at index 0, because fromJson branches on that index.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationMarkAsUnreadAdapter implements Adapter {
    public static final ConversationMarkAsUnreadAdapter INSTANCE = new ConversationMarkAsUnreadAdapter();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        Set allowlist = config.falseVariables;
        String typenameValue = null;
        while (true) {
            // Index 0 means the next key is __typename. Any other result, including the end of the
            // object, goes to the else branch. A repeated __typename simply overwrites the earlier
            // value.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typenameValue = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else {
                if (typenameValue == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                ConversationIdResult conversationMeta = null;
                // A fragment is parsed only when shouldAllow accepts its type-condition set for
                // the typename just read. rewind goes back to the start of the object because
                // __typename has already been consumed. When neither condition holds, both
                // fragment values stay null.
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ConversationNotFoundError"), allowlist, typenameValue, config.deferredFragmentIdentifiers)) {
                    reader.rewind();
                    conversationMeta = ConversationIdAdapter4.fromJson(reader, config);
                }

                OnUnexpectedError unexpectedErrorData = null;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, typenameValue, config.deferredFragmentIdentifiers)) {
                    reader.rewind();
                    unexpectedErrorData = ReasonDeserializer2.readReason(reader, config);
                }

                return new ConversationMarkAsUnread(typenameValue, conversationMeta, unexpectedErrorData);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters config, Object obj) throws IOException {
        ConversationMarkAsUnread value = (ConversationMarkAsUnread) obj;
        writer.getClass();
        config.getClass();
        value.getClass();
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, config, value.get__typename());
        ConversationIdResult conversationNotFoundError = value.getOnConversationNotFoundError();
        // No field name is written before this call, so the conversation-not-found fragment's
        // output goes straight into the current object, as fromJson reads it from that same
        // object.
        if (conversationNotFoundError != null) ConversationIdAdapter4.toJson(writer, config, conversationNotFoundError);
        OnUnexpectedError unexpectedErrorEvent = value.getOnUnexpectedError();
        if (unexpectedErrorEvent != null) {
            List list = ReasonDeserializer2.reasonKeys;
            // The unexpected-error fragment adds only its reason string, written under the reason
            // key.
            writer.name("reason");
            stringAdapter.toJson(writer, config, unexpectedErrorEvent.reason);
        }
    }

    static {
        List responseNames = CollectionsKt.listOf("__typename");
        RESPONSE_NAMES = responseNames;
    }
}
