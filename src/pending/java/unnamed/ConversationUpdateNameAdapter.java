package unnamed;

import com.apollographql.apollo.api.BooleanExpressions;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for the polymorphic ConversationUpdateName result: __typename first, then one optional
 * fragment per concrete type.
 */
public final class ConversationUpdateNameAdapter implements Adapter {
    public static final ConversationUpdateNameAdapter INSTANCE = new ConversationUpdateNameAdapter();
    public static final List typenameList = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        RenamedConversation renamedConversation = null;
        ConversationNotFound conversationNotFound = null;
        UnexpectedErrorReason unexpectedErrorReason = null;
        String str = null;
        // Every leading __typename key is consumed and the last value wins. The loop stops at the
        // first other key.
        while (reader.selectName(typenameList) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str != null) {
            BooleanExpression w = BooleanExpressions.possibleTypes("ConversationUpdateNameSuccess");
            Set allowlist = customScalarAdapters.falseVariables;
            Set blocklist = customScalarAdapters.deferredFragmentIdentifiers;
            // A fragment is read only when shouldAllow accepts its type name for this __typename
            // under the allowlist and blocklist. More than one fragment may be filled.
            if (BooleanExpressions.evaluate(w, allowlist, str, blocklist, null)) {
                // rewind restarts the object so the fragment adapter also sees fields the
                // __typename scan moved past. Each later check rewinds again for the same reason.
                reader.rewind();
                renamedConversation = RenamedConversationAdapter.fromJson(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationNotFoundError"), allowlist, str, blocklist, null)) {
                reader.rewind();
                conversationNotFound = ConversationIdSerializer.decodeFrom(reader, customScalarAdapters);
            }
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, str, blocklist, null)) {
                reader.rewind();
                unexpectedErrorReason = UpdateNameUnexpectedErrorAdapter.fromJson(reader, customScalarAdapters);
            }
            return new ConversationUpdateName(str, renamedConversation, conversationNotFound, unexpectedErrorReason);
        }
        // A response without __typename is reported through throwIllegalStateMessage.
        throw new IllegalStateException("__typename was not found");
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        ConversationUpdateName value = (ConversationUpdateName) obj;
        // __typename is written first, then each present fragment's fields flat in the same
        // object, the layout fromJson reads back.
        writer.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.typeName);
        RenamedConversation renamedConversation = value.onConversationUpdateNameSuccess;
        if (renamedConversation != null) {
            List renamedFields = RenamedConversationAdapter.fieldNames;
            writer.name("renamedConversationId");
            stringAdapter.toJson(writer, customScalarAdapters, renamedConversation.renamedConversationId);
        }
        ConversationNotFound conversationNotFound = value.onConversationNotFoundError;
        if (conversationNotFound != null) {
            ConversationIdSerializer.encodeTo(writer, customScalarAdapters, conversationNotFound);
        }
        UnexpectedErrorReason unexpectedErrorReason = value.onUnexpectedError;
        if (unexpectedErrorReason != null) {
            List reasonFields = UpdateNameUnexpectedErrorAdapter.fieldNames;
            writer.name("reason");
            stringAdapter.toJson(writer, customScalarAdapters, unexpectedErrorReason.reason);
        }
    }
}
