package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes ConversationUnpinResult, whose fragments are chosen by __typename. Several
 * fragments can match the same object.
 */
public final class ConversationUnpinAdapter implements JsonValueAdapter {
    public static final ConversationUnpinAdapter INSTANCE = new ConversationUnpinAdapter();
    public static final List typenameField = CollectionsKt.listOf("__typename");

    public final Object read(JsonReader2 jsonReader, KeyedConfig keyedConfig) {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        OnConversationUnpinSuccess onConversationUnpinSuccess = null;
        ConversationNotFoundData onConversationNotFoundError = null;
        OnUnexpectedError21 onUnexpectedError = null;

        // Reads __typename for as long as it is the next selected name (index 0 of typenameField).
        // The loop stops at the first other name.
        while (jsonReader.selectName(typenameField) == 0) {
            typename = (String) StringBuilders.readValue(ScalarAdapters.stringAdapter, jsonReader, keyedConfig);
        }

        // A result without __typename cannot be typed, so reading it is an error.
        if (typename == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }

        Element2 onConversationUnpinSuccessTypeCondition = AppUtils2.createStringSet("ConversationUnpinSuccess");
        Set permittedTypes = keyedConfig.allowlist;
        Set disallowedTypes = keyedConfig.blocklist;
        // Each fragment is parsed only when its type condition admits typename under the allowlist
        // and blocklist.
        if (AppUtils2.shouldAllow(onConversationUnpinSuccessTypeCondition, permittedTypes, typename, disallowedTypes)) {
            // The __typename scan already consumed fields, so each fragment re-reads the object
            // from its start.
            jsonReader.rewind();
            onConversationUnpinSuccess = UnpinConversationDeserializer.deserialize(jsonReader, keyedConfig);
        }

        Element2 onConversationNotFoundErrorTypeCondition = AppUtils2.createStringSet("ConversationNotFoundError");
        if (AppUtils2.shouldAllow(onConversationNotFoundErrorTypeCondition, permittedTypes, typename, disallowedTypes)) {
            jsonReader.rewind();
            onConversationNotFoundError = ConversationNotFoundAdapter.deserialize(jsonReader, keyedConfig);
        }

        Element2 onUnexpectedErrorTypeCondition = AppUtils2.createStringSet("UnexpectedError");
        if (AppUtils2.shouldAllow(onUnexpectedErrorTypeCondition, permittedTypes, typename, disallowedTypes)) {
            jsonReader.rewind();
            onUnexpectedError = ReasonReader.parseReason(jsonReader, keyedConfig);
        }

        // Fragments that did not match stay null.
        return new ConversationUnpinResult(typename, onConversationUnpinSuccess, onConversationNotFoundError,
                onUnexpectedError);
    }

    public final void write(JsonWriter2 jsonWriter, KeyedConfig keyedConfig, Object obj) {
        ConversationUnpinResult conversationUnpinResult = (ConversationUnpinResult) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversationUnpinResult.getClass();

        // __typename is written first so that a reader finds it before the fragment fields.
        jsonWriter.name("__typename");

        UniversalAdapter stringAdapter = ScalarAdapters.stringAdapter;
        stringAdapter.write(jsonWriter, keyedConfig, conversationUnpinResult.typename);

        OnConversationUnpinSuccess onConversationUnpinSuccess = conversationUnpinResult.onConversationUnpinSuccess;
        if (onConversationUnpinSuccess != null) {
            List unpinnedKeys = UnpinConversationDeserializer.unpinnedConversationIdKeys;
            // The success fragment writes its single field inline.
            jsonWriter.name("unpinnedConversationId");
            stringAdapter.write(jsonWriter, keyedConfig, onConversationUnpinSuccess.unpinnedConversationId);
        }

        ConversationNotFoundData onConversationNotFoundError = conversationUnpinResult.onConversationNotFoundError;
        if (onConversationNotFoundError != null) {
            ConversationNotFoundAdapter.write(jsonWriter, keyedConfig, onConversationNotFoundError);
        }

        OnUnexpectedError21 onUnexpectedError = conversationUnpinResult.onUnexpectedError;
        if (onUnexpectedError != null) {
            List reasonKeys = ReasonReader.reasonKeys;
            // The unexpected-error fragment writes only its reason.
            jsonWriter.name("reason");
            stringAdapter.write(jsonWriter, keyedConfig, onUnexpectedError.reason);
        }
    }
}
