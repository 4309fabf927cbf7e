/*
 * Converts a polymorphic call-status object between JSON and OnCallStatus for Apollo. Reading
 * first takes the __typename. Then, for each of five fragment types, it asks AppUtils2.shouldAllow
 * whether that fragment applies, and if so rewinds the reader and hands the whole object to that
 * fragment's adapter. Several fragments can be filled at once, and any fragment whose check fails
 * stays null. Writing emits __typename and then the fields of every non-null fragment inline in
 * the same JSON object, so the output holds no nested fragment objects.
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

public final class CallStatusAdapter3
implements Adapter {
    /**
     * Shared singleton; the adapter has no instance fields.
     */
    public static final CallStatusAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new CallStatusAdapter3();
        // Only __typename is selected here; the fragment adapters read the remaining fields
        // themselves after a rewind.
        FIELD_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        CallStatusMissed callStatusMissed = null;
        String string = null;
        // Reads __typename until selectName stops returning index 0; if the name appears more than
        // once, the last value read wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            string = (String)Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (string != null) {
            // Each check passes the fragment's type condition, the typename, and the
            // false-variable and deferred-fragment sets held by the custom scalar adapters. A
            // fragment is parsed only when shouldAllow returns true for them.
            BooleanExpression completedTypes = AppUtils2.createStringSet("CallStatusCompleted");
            Set allowlist = keyedConfig.falseVariables;
            Set blocklist = keyedConfig.deferredFragmentIdentifiers;
            OnCallStatusCompleted callCompletionAdapter;
            if (AppUtils2.shouldAllow(completedTypes, allowlist, string, blocklist)) {
                // The rewind is needed because the typename loop has already moved through the
                // object; without it the fragment adapter would start past the fields it needs.
                jsonReader2.rewind();
                callCompletionAdapter = CallCompletionAdapter2.fromJson(jsonReader2, keyedConfig);
            } else {
                callCompletionAdapter = null;
            }
            CallInProgressStatus callInProgressStatus;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusInProgress"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                callInProgressStatus = CallStatusAdapter5.parse(jsonReader2, keyedConfig);
            } else {
                callInProgressStatus = null;
            }
            CallStatusForwarded callStatusForwarded;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusForwarded"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                callStatusForwarded = ForwardCallAdapter3.readForwardCall(jsonReader2, keyedConfig);
            } else {
                callStatusForwarded = null;
            }
            PhoneMenuAbandonedState phoneMenuAbandonedState;
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusPhoneMenuAbandoned"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                phoneMenuAbandonedState = AtVoicemailAdapter.readAtVoicemail(jsonReader2, keyedConfig);
            } else {
                phoneMenuAbandonedState = null;
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("CallStatusMissed"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                callStatusMissed = MissedCallAdapter.readMissedCall(jsonReader2, keyedConfig);
            }
            return new OnCallStatus(string, callCompletionAdapter, callInProgressStatus, callStatusForwarded, phoneMenuAbandonedState, callStatusMissed);
        }
        // Reached when no __typename was read, for example on an empty object. The error is raised
        // through CoroutineErrors, and the null return follows only if that call returns.
        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object object) throws IOException {
        OnCallStatus onCallStatus = (OnCallStatus)object;
        jsonWriter2.name("__typename");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, onCallStatus.typename);
        OnCallStatusCompleted callCompletionAdapter = onCallStatus.onCallStatusCompleted;
        if (callCompletionAdapter != null) {
            CallCompletionAdapter2.toJson(jsonWriter2, keyedConfig, callCompletionAdapter);
        }
        CallInProgressStatus callInProgressStatus = onCallStatus.onCallStatusInProgress;
        if (callInProgressStatus != null) {
            CallStatusAdapter5.write(jsonWriter2, keyedConfig, callInProgressStatus);
        }
        CallStatusForwarded callStatusForwarded = onCallStatus.onCallStatusForwarded;
        if (callStatusForwarded != null) {
            ForwardCallAdapter3.writeForwardCall(jsonWriter2, keyedConfig, callStatusForwarded);
        }
        PhoneMenuAbandonedState phoneMenuAbandonedState = onCallStatus.onCallStatusPhoneMenuAbandoned;
        if (phoneMenuAbandonedState != null) {
            // For this fragment the single atVoicemail Boolean is written directly, rather than
            // through AtVoicemailAdapter's own writer.
            List list = AtVoicemailAdapter.atVoicemailFields;
            jsonWriter2.name("atVoicemail");
            Adapters.BooleanAdapter.toJson(jsonWriter2, keyedConfig, phoneMenuAbandonedState.atVoicemail);
        }
        CallStatusMissed callStatusMissed = onCallStatus.onCallStatusMissed;
        if (callStatusMissed != null) {
            MissedCallAdapter.writeMissedCall(jsonWriter2, keyedConfig, callStatusMissed);
        }
    }
}
