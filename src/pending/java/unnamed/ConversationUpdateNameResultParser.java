package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads a polymorphic result: __typename first, then every fragment whose type condition matches,
 * each on its own pass.
 */
public final class ConversationUpdateNameResultParser implements JsonAdapter {
    public static final ConversationUpdateNameResultParser INSTANCE = new ConversationUpdateNameResultParser();
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        UnexpectedErrorInfo unexpectedErrorInfo = null;
        String str = null;
        // The first pass reads only __typename. Any other key ends the loop.
        while (jsonReader2.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) StringBuilders.readValue(Adapters.STRING_ADAPTER, jsonReader2, keyedConfig);
        }
        // If throwIllegalStateMessage returns, read yields null.
        if (str == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        TypeCondition successCondition = AppUtils2.createStringSet("ConversationUpdateNameSuccess");
        Set set = keyedConfig.allowlist;
        Set set2 = keyedConfig.blocklist;
        RenamedConversation renamedConversation;
        // Each fragment is checked against the allowlist and blocklist. More than one fragment can
        // be filled when several conditions allow.
        if (AppUtils2.shouldAllow(successCondition, set, str, set2)) {
            // Rewinds because the first pass has already consumed __typename, so the fragment
            // adapter must read the object from its start.
            jsonReader2.rewind();
            renamedConversation = RenamedConversationAdapter.readFromJson(jsonReader2, keyedConfig);
        } else {
            renamedConversation = null;
        }
        ConversationNotFoundError notFoundError;
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("ConversationNotFoundError"), set, str, set2)) {
            jsonReader2.rewind();
            notFoundError = ConversationIdJsonAdapter.readFromJson(jsonReader2, keyedConfig);
        } else {
            notFoundError = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), set, str, set2)) {
            jsonReader2.rewind();
            unexpectedErrorInfo = ErrorReasonAdapter2.readReason(jsonReader2, keyedConfig);
        }
        // Fragments whose condition did not match stay null.
        return new ConversationUpdateNameResult(str, renamedConversation, notFoundError, unexpectedErrorInfo);
    }

    @Override // unnamed.JsonAdapter
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        ConversationUpdateNameResult conversationUpdateNameResult = (ConversationUpdateNameResult) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        conversationUpdateNameResult.getClass();
        // Fragment fields are written at the same level as __typename, not nested.
        jsonWriter2.name("__typename");
        ValueAdapter stringAdapter = Adapters.STRING_ADAPTER;
        stringAdapter.write(jsonWriter2, keyedConfig, conversationUpdateNameResult.typename);
        RenamedConversation onConversationUpdateNameSuccess = conversationUpdateNameResult.onConversationUpdateNameSuccess;
        if (onConversationUpdateNameSuccess != null) {
            List renamedFields = RenamedConversationAdapter.REQUIRED_FIELDS;
            // The success fragment is written inline; keep this name in step with what
            // RenamedConversationAdapter reads.
            jsonWriter2.name("renamedConversationId");
            stringAdapter.write(jsonWriter2, keyedConfig, onConversationUpdateNameSuccess.renamedConversationId);
        }
        ConversationNotFoundError onConversationNotFoundError = conversationUpdateNameResult.onConversationNotFoundError;
        if (onConversationNotFoundError != null) {
            ConversationIdJsonAdapter.writeToJson(jsonWriter2, keyedConfig, onConversationNotFoundError);
        }
        UnexpectedErrorInfo onUnexpectedError = conversationUpdateNameResult.onUnexpectedError;
        if (onUnexpectedError != null) {
            List reasonFields = ErrorReasonAdapter2.REQUIRED_FIELDS;
            // The reason is written inline and must match what ErrorReasonAdapter2 reads.
            jsonWriter2.name("reason");
            stringAdapter.write(jsonWriter2, keyedConfig, onUnexpectedError.reason);
        }
    }
}
