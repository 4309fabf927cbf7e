/*
 * Converts one polymorphic result of the conversation rename operation between JSON and
 * ConversationUpdateNameResult. Reading first finds __typename. Then, for each of three possible
 * types, it asks FieldType3.shouldAllow whether that branch applies; if so, it rewinds the reader
 * and hands the whole object to that branch's reader. Writing emits __typename followed by the
 * fields of every non-null branch.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ConversationUpdateNameResultParser implements Adapter {
    public static final ConversationUpdateNameResultParser INSTANCE = new ConversationUpdateNameResultParser();
    /**
     * Only __typename is picked out in the first pass; the branch readers read the other fields.
     */
    public static final List REQUIRED_FIELDS = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass on each parameter throws NullPointerException for a null argument
        // before any reading starts.
        jsonReader2.getClass();
        keyedConfig.getClass();
        UnexpectedErrorInfo unexpectedErrorInfo = null;
        String str = null;
        // selectName gives 0 for __typename, so the loop keeps reading while that name comes next;
        // a repeated key overwrites the earlier value.
        while (jsonReader2.selectName(REQUIRED_FIELDS) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // A missing __typename goes to CoroutineErrors.throwIllegalStateMessage, and null is
        // returned if that call comes back.
        if (str == null) {
            CoroutineErrors.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        BooleanExpression successCondition = FieldType3.createStringSet("ConversationUpdateNameSuccess");
        Set set = keyedConfig.falseVariables;
        Set set2 = keyedConfig.deferredFragmentIdentifiers;
        RenamedConversation renamedConversation;
        // The decision uses the type name plus the configured false variables and deferred
        // fragment ids, not the type name alone.
        if (FieldType3.shouldAllow(successCondition, set, str, set2)) {
            // The first pass has already consumed the object, so each matching branch rewinds and
            // re-reads it from the start; several branches can match, and each gets its own pass.
            jsonReader2.rewind();
            renamedConversation = RenamedConversationAdapter.readFromJson(jsonReader2, keyedConfig);
        } else {
            renamedConversation = null;
        }
        ConversationId4 notFoundError;
        if (FieldType3.shouldAllow(FieldType3.createStringSet("ConversationNotFoundError"), set, str, set2)) {
            jsonReader2.rewind();
            notFoundError = ConversationIdAdapter3.readConversationId(jsonReader2, keyedConfig);
        } else {
            notFoundError = null;
        }
        if (FieldType3.shouldAllow(FieldType3.createStringSet("UnexpectedError"), set, str, set2)) {
            jsonReader2.rewind();
            unexpectedErrorInfo = ErrorReasonAdapter2.fromJson(jsonReader2, keyedConfig);
        }
        // A branch that did not match stays null in the result.
        return new ConversationUpdateNameResult(str, renamedConversation, notFoundError, unexpectedErrorInfo);
    }

    /**
     * Never opens or closes an object itself; the fields land in whatever object the writer is
     * already in.
     */
    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        ConversationUpdateNameResult conversationUpdateNameResult = (ConversationUpdateNameResult) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        conversationUpdateNameResult.getClass();
        jsonWriter2.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, conversationUpdateNameResult.typename);
        RenamedConversation onConversationUpdateNameSuccess = conversationUpdateNameResult.onConversationUpdateNameSuccess;
        if (onConversationUpdateNameSuccess != null) {
            List renamedFields = RenamedConversationAdapter.FIELD_NAMES;
            // The success branch is written inline as a single renamedConversationId field rather
            // than through its reader class.
            jsonWriter2.name("renamedConversationId");
            stringAdapter.toJson(jsonWriter2, keyedConfig, onConversationUpdateNameSuccess.renamedConversationId);
        }
        ConversationId4 onConversationNotFoundError = conversationUpdateNameResult.onConversationNotFoundError;
        if (onConversationNotFoundError != null) {
            ConversationIdAdapter3.write(jsonWriter2, keyedConfig, onConversationNotFoundError);
        }
        UnexpectedErrorInfo onUnexpectedError = conversationUpdateNameResult.onUnexpectedError;
        if (onUnexpectedError != null) {
            List reasonFields = ErrorReasonAdapter2.NAMES;
            jsonWriter2.name("reason");
            stringAdapter.toJson(jsonWriter2, keyedConfig, onUnexpectedError.reason);
        }
    }
}
