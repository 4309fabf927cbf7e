package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Converts a call status holding __typename plus one optional fragment per status type: completed,
 * in progress, forwarded, phone-menu abandoned and missed.
 */
public final class CallStatusAdapter3
implements JsonAdapter {
    public static final CallStatusAdapter3 INSTANCE;
    public static final List FIELD_NAMES;

    static {
        INSTANCE = new CallStatusAdapter3();
        FIELD_NAMES = CollectionsKt.listOf("__typename");
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        CallStatusMissed callStatusMissed = null;
        String string = null;
        // Only __typename is read here, and reading stops at the first other name.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            string = (String)StringBuilders.readValue(Adapters.string, jsonReader2, keyedConfig);
        }
        // Each fragment is parsed only when shouldAllow accepts its type name for this __typename
        // under the config's allowlist and blocklist. Otherwise it stays null, and several
        // fragments can be set at once.
        if (string != null) {
            TypeSet completedTypes = CallSourceTracker.createStringSet("CallStatusCompleted");
            Set allowlist = keyedConfig.allowlist;
            Set blocklist = keyedConfig.blocklist;
            CallCompletionAdapter callCompletionAdapter;
            if (CallSourceTracker.shouldAllow(completedTypes, allowlist, string, blocklist)) {
                // Each fragment reader is given a rewound reader, so each one reads the same
                // object again.
                jsonReader2.rewind();
                callCompletionAdapter = CallCompletionAdapter2.fromJson(jsonReader2, keyedConfig);
            } else {
                callCompletionAdapter = null;
            }
            CallInProgressStatus callInProgressStatus;
            if (CallSourceTracker.shouldAllow(CallSourceTracker.createStringSet("CallStatusInProgress"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                callInProgressStatus = CallStatusAdapter5.parse(jsonReader2, keyedConfig);
            } else {
                callInProgressStatus = null;
            }
            CallStatusForwarded callStatusForwarded;
            if (CallSourceTracker.shouldAllow(CallSourceTracker.createStringSet("CallStatusForwarded"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                callStatusForwarded = CallStatusForwardedAdapter.read(jsonReader2, keyedConfig);
            } else {
                callStatusForwarded = null;
            }
            PhoneMenuAbandonedState phoneMenuAbandonedState;
            if (CallSourceTracker.shouldAllow(CallSourceTracker.createStringSet("CallStatusPhoneMenuAbandoned"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                phoneMenuAbandonedState = AtVoicemailAdapter.readAtVoicemail(jsonReader2, keyedConfig);
            } else {
                phoneMenuAbandonedState = null;
            }
            if (CallSourceTracker.shouldAllow(CallSourceTracker.createStringSet("CallStatusMissed"), allowlist, string, blocklist)) {
                jsonReader2.rewind();
                callStatusMissed = MissedCallAdapter.readMissedCall(jsonReader2, keyedConfig);
            }
            return new OnCallStatus(string, callCompletionAdapter, callInProgressStatus, callStatusForwarded, phoneMenuAbandonedState, callStatusMissed);
        }
        // A missing __typename fails; the null return is reached only if fail returns.
        Failures.fail("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object object) {
        OnCallStatus onCallStatus = (OnCallStatus)object;
        jsonWriter2.name("__typename");
        Adapters.string.write(jsonWriter2, keyedConfig, onCallStatus.typename);
        CallCompletionAdapter callCompletionAdapter = onCallStatus.onCallStatusCompleted;
        if (callCompletionAdapter != null) {
            CallCompletionAdapter2.toJson(jsonWriter2, keyedConfig, callCompletionAdapter);
        }
        CallInProgressStatus callInProgressStatus = onCallStatus.onCallStatusInProgress;
        if (callInProgressStatus != null) {
            CallStatusAdapter5.write(jsonWriter2, keyedConfig, callInProgressStatus);
        }
        CallStatusForwarded callStatusForwarded = onCallStatus.onCallStatusForwarded;
        if (callStatusForwarded != null) {
            CallStatusForwardedAdapter.write(jsonWriter2, keyedConfig, callStatusForwarded);
        }
        PhoneMenuAbandonedState phoneMenuAbandonedState = onCallStatus.onCallStatusPhoneMenuAbandoned;
        // The phone-menu-abandoned fragment writes only its atVoicemail flag, directly as a
        // boolean.
        if (phoneMenuAbandonedState != null) {
            List list = AtVoicemailAdapter.atVoicemailFields;
            jsonWriter2.name("atVoicemail");
            Adapters.bool.write(jsonWriter2, keyedConfig, phoneMenuAbandonedState.atVoicemail);
        }
        CallStatusMissed callStatusMissed = onCallStatus.onCallStatusMissed;
        if (callStatusMissed != null) {
            MissedCallAdapter.writeMissedCall(jsonWriter2, keyedConfig, callStatusMissed);
        }
    }
}
