/*
 * Reads and writes the result of a conversation unpin mutation as JSON, where the result can be
 * one of several concrete types. fromJson first reads __typename. It then tests three type
 * conditions against that name. For each match it rewinds the reader and passes the whole object
 * to that type's reader, so a branch is filled only when its condition holds. toJson writes
 * __typename and then the fields of each non-null branch. INSTANCE is one shared adapter that
 * keeps no state.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationUnpinAdapter implements Adapter {
    public static final ConversationUnpinAdapter INSTANCE = new ConversationUnpinAdapter();
    /**
     * Only key matched in the first pass; selectName returns 0 when the current name is
     * __typename.
     */
    public static final List typenameField = CollectionsKt.listOf("__typename");

    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader.getClass();
        keyedConfig.getClass();
        String typename = null;
        OnConversationUnpinSuccess onConversationUnpinSuccess = null;
        ConversationId4 onConversationNotFoundError = null;
        OnUnexpectedError21 onUnexpectedError = null;

        // Reading stops at the first other name, so __typename must come before any other field,
        // or typename stays null and the check below throws.
        while (jsonReader.selectName(typenameField) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(jsonReader, keyedConfig);
        }

        // Without a __typename the object cannot be routed to any branch, so it is rejected.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }

        BooleanExpression onConversationUnpinSuccessTypeCondition = BooleanExpressions.possibleTypes("ConversationUnpinSuccess");
        // Both sets come from the scalar adapter configuration. They go into every type-condition
        // evaluation below, together with the typename.
        Set permittedTypes = keyedConfig.falseVariables;
        Set disallowedTypes = keyedConfig.deferredFragmentIdentifiers;
        if (BooleanExpressions.evaluate(onConversationUnpinSuccessTypeCondition, permittedTypes, typename, disallowedTypes, null)) {
            // Rewinding restarts the object, so the branch reader sees every field and not just
            // those after __typename. Each matching branch rewinds again and reads the full
            // object.
            jsonReader.rewind();
            onConversationUnpinSuccess = UnpinConversationDeserializer.deserialize(jsonReader, keyedConfig);
        }

        BooleanExpression onConversationNotFoundErrorTypeCondition = BooleanExpressions.possibleTypes("ConversationNotFoundError");
        if (BooleanExpressions.evaluate(onConversationNotFoundErrorTypeCondition, permittedTypes, typename, disallowedTypes, null)) {
            jsonReader.rewind();
            onConversationNotFoundError = ConversationIdAdapter3.readConversationId(jsonReader, keyedConfig);
        }

        BooleanExpression onUnexpectedErrorTypeCondition = BooleanExpressions.possibleTypes("UnexpectedError");
        if (BooleanExpressions.evaluate(onUnexpectedErrorTypeCondition, permittedTypes, typename, disallowedTypes, null)) {
            jsonReader.rewind();
            onUnexpectedError = ReasonReader.fromJson(jsonReader, keyedConfig);
        }

        // Branches whose condition failed stay null.
        return new ConversationUnpinResult(typename, onConversationUnpinSuccess, onConversationNotFoundError,
                onUnexpectedError);
    }

    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ConversationUnpinResult conversationUnpinResult = (ConversationUnpinResult) obj;
        jsonWriter.getClass();
        keyedConfig.getClass();
        conversationUnpinResult.getClass();

        // __typename is written first because fromJson expects it before any other field when
        // reading back.
        jsonWriter.name("__typename");

        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, keyedConfig, conversationUnpinResult.typename);

        OnConversationUnpinSuccess onConversationUnpinSuccess = conversationUnpinResult.onConversationUnpinSuccess;
        // The success branch is written inline as its one unpinnedConversationId string rather
        // than through its own reader class.
        if (onConversationUnpinSuccess != null) {
            List unpinnedKeys = UnpinConversationDeserializer.fieldNames;
            jsonWriter.name("unpinnedConversationId");
            stringAdapter.toJson(jsonWriter, keyedConfig, onConversationUnpinSuccess.unpinnedConversationId);
        }

        ConversationId4 onConversationNotFoundError = conversationUnpinResult.onConversationNotFoundError;
        if (onConversationNotFoundError != null) {
            // The not-found branch is written by ConversationIdAdapter3.
            ConversationIdAdapter3.write(jsonWriter, keyedConfig, onConversationNotFoundError);
        }

        OnUnexpectedError21 onUnexpectedError = conversationUnpinResult.onUnexpectedError;
        // The unexpected-error branch contributes only its reason string.
        if (onUnexpectedError != null) {
            List reasonKeys = ReasonReader.reasonKeys;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyedConfig, onUnexpectedError.reason);
        }
    }
}
