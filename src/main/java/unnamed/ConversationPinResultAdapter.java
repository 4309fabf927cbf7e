/*
 * Converts a GraphQL pin-conversation result between JSON and ConversationPin, which holds the
 * response's __typename plus one slot for each of five result types. Reading takes __typename
 * first. Then, for each type whose check accepts that name, it rewinds the reader and lets that
 * type's adapter parse the whole object again, leaving the other slots null. Writing emits
 * __typename and then the fields of whichever slots are set.
 */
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

public final class ConversationPinResultAdapter implements Adapter {
    public static final ConversationPinResultAdapter INSTANCE = new ConversationPinResultAdapter();
    /**
     * selectName returns 0 only for __typename, the sole name in this list.
     */
    public static final List TYPENAME_FIELD = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass() on a null argument throws NullPointerException, so these lines act as
        // non-null checks.
        jsonReader.getClass();
        keyedConfig.getClass();

        String typename = null;
        // The loop stops as soon as selectName reports any other name or the end of the object, so
        // __typename has to be the first name read or it is never found.
        while (jsonReader.selectName(TYPENAME_FIELD) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }

        // Without a typename no variant can be chosen, so the read fails instead of returning an
        // empty result.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }

        ConversationPinSuccess onConversationPinSuccess = null;
        ConversationId4 onConversationNotFoundError = null;
        ConversationPinInputError onConversationPinInputError = null;
        OnPinLimitExceededError onPinLimitExceededError = null;
        UnexpectedError2 onUnexpectedError = null;

        // Each check passes this response's typename with the config's false variables and
        // deferred fragment identifiers. On a match, rewind returns the reader to the start of the
        // object, because the typename loop has already consumed part of it and the variant
        // adapter reads every field itself.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationPinSuccess"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader.rewind();
            onConversationPinSuccess = PinnedConversationAdapter.deserialize(jsonReader, keyedConfig);
        }

        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationNotFoundError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader.rewind();
            onConversationNotFoundError = ConversationIdAdapter3.readConversationId(jsonReader, keyedConfig);
        }

        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConversationPinInputError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader.rewind();
            onConversationPinInputError = InputErrorReasonAdapter2.parse(jsonReader, keyedConfig);
        }

        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("PinLimitExceededError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader.rewind();
            onPinLimitExceededError = LimitParser.parseLimit(jsonReader, keyedConfig);
        }

        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers, null)) {
            jsonReader.rewind();
            onUnexpectedError = ReasonAdapter14.readReason(jsonReader, keyedConfig);
        }

        // A typename that none of the five checks accept still yields a result, carrying the
        // typename with every variant slot null.
        return new ConversationPin(typename, onConversationPinSuccess, onConversationNotFoundError,
                onConversationPinInputError, onPinLimitExceededError, onUnexpectedError);
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object value) throws IOException {
        ConversationPin conversationPin = (ConversationPin) value;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversationPin.getClass();

        // Only name and value pairs are written here; the enclosing JSON object is opened and
        // closed by whoever calls toJson.
        jsonWriter.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, conversationPin.__typename);

        // The success, limit-exceeded and unexpected-error slots are each written inline as one
        // field, while the other two delegate to their adapters' write methods; a null slot writes
        // nothing.
        ConversationPinSuccess onConversationPinSuccess = conversationPin.onConversationPinSuccess;
        if (onConversationPinSuccess != null) {
            jsonWriter.name("pinnedConversationId");
            Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, onConversationPinSuccess.pinnedConversationId);
        }
        ConversationId4 onConversationNotFoundError = conversationPin.onConversationNotFoundError;
        if (onConversationNotFoundError != null) {
            ConversationIdAdapter3.write(jsonWriter, keyedConfig, onConversationNotFoundError);
        }
        ConversationPinInputError onConversationPinInputError = conversationPin.onConversationPinInputError;
        if (onConversationPinInputError != null) {
            InputErrorReasonAdapter2.write(jsonWriter, keyedConfig, onConversationPinInputError);
        }
        OnPinLimitExceededError onPinLimitExceededError = conversationPin.onPinLimitExceededError;
        if (onPinLimitExceededError != null) {
            jsonWriter.name("limit");
            Adapters.IntAdapter.toJson(jsonWriter, keyedConfig, onPinLimitExceededError.limit);
        }
        UnexpectedError2 onUnexpectedError = conversationPin.onUnexpectedError;
        if (onUnexpectedError != null) {
            jsonWriter.name("reason");
            Adapters.StringAdapter.toJson(jsonWriter, keyedConfig, onUnexpectedError.reason);
        }
    }
}
