package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class VoicePushTokenUnregisterResponseAdapter implements JsonAdapter {
    public static final VoicePushTokenUnregisterResponseAdapter INSTANCE = new VoicePushTokenUnregisterResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, Keyed keyed) {
        VoicePushTokenUnregisterSuccess voicePushTokenUnregisterSuccessFromJson;
        VoicePushTokenNotFoundError voicePushTokenNotFoundErrorFromJson;
        VoicePushTokenStillActiveError voicePushTokenStillActiveErrorFromJson;
        InvalidVoiceDeviceRegistrationIdError invalidVoiceDeviceRegistrationIdErrorDecodeReason;
        jsonReader.getClass();
        keyed.getClass();
        Reason reasonDecodeReason = null;
        String string = null;
        // Loops only while the next name is __typename (index 0 of RESPONSE_NAMES). Any other name
        // ends the loop.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            string = (String) StringBuilders.readWith(Adapters.STRING, jsonReader, keyed);
        }
        if (string == null) {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
        // Each branch is checked on its own against the typename and the allowlist/blocklist. A
        // branch that does not apply leaves its field null.
        TypeCondition successCondition = AppUtils2.createStringSet("VoicePushTokenUnregisterMobileSuccess");
        Set allowlist = keyed.allowlist;
        Set blocklist = keyed.blocklist;
        if (AppUtils2.shouldAllow(successCondition, allowlist, string, blocklist)) {
            // Called before each fragment's fields are read from the same object.
            jsonReader.skipName();
            voicePushTokenUnregisterSuccessFromJson = SuccessIdAdapter.fromJson(jsonReader, keyed);
        } else {
            voicePushTokenUnregisterSuccessFromJson = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("VoicePushTokenNotFoundError"), allowlist, string, blocklist)) {
            jsonReader.skipName();
            voicePushTokenNotFoundErrorFromJson = IdResponseAdapter.fromJson(jsonReader, keyed);
        } else {
            voicePushTokenNotFoundErrorFromJson = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("VoicePushTokenStillActiveError"), allowlist, string, blocklist)) {
            jsonReader.skipName();
            voicePushTokenStillActiveErrorFromJson = StillActiveErrorAdapter.fromJson(jsonReader, keyed);
        } else {
            voicePushTokenStillActiveErrorFromJson = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("InvalidVoiceDeviceRegistrationIdError"), allowlist, string, blocklist)) {
            jsonReader.skipName();
            invalidVoiceDeviceRegistrationIdErrorDecodeReason = ReasonDecoder.decodeReason(jsonReader, keyed);
        } else {
            invalidVoiceDeviceRegistrationIdErrorDecodeReason = null;
        }
        if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), allowlist, string, blocklist)) {
            jsonReader.skipName();
            reasonDecodeReason = ReasonDecoder2.decodeReason(jsonReader, keyed);
        }
        // The typename is kept alongside the fragments so toJson can write it back.
        return new VoicePushTokenUnregisterRequest(string, voicePushTokenUnregisterSuccessFromJson, voicePushTokenNotFoundErrorFromJson, voicePushTokenStillActiveErrorFromJson, invalidVoiceDeviceRegistrationIdErrorDecodeReason, reasonDecodeReason);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Keyed keyed, Object value) {
        VoicePushTokenUnregisterRequest voicePushTokenUnregisterRequest = (VoicePushTokenUnregisterRequest) value;
        jsonWriter.getClass();
        keyed.getClass();
        voicePushTokenUnregisterRequest.getClass();
        jsonWriter.name("__typename");
        StringAdapter stringAdapter = Adapters.STRING;
        stringAdapter.toJson(jsonWriter, keyed, voicePushTokenUnregisterRequest.typename);
        VoicePushTokenUnregisterSuccess success = voicePushTokenUnregisterRequest.success;
        if (success != null) {
            List successNames = SuccessIdAdapter.RESPONSE_NAMES;
            jsonWriter.name("successId");
            stringAdapter.toJson(jsonWriter, keyed, success.successId);
        }
        VoicePushTokenNotFoundError notFound = voicePushTokenUnregisterRequest.notFound;
        if (notFound != null) {
            IdResponseAdapter.toJson(jsonWriter, keyed, notFound);
        }
        VoicePushTokenStillActiveError stillActive = voicePushTokenUnregisterRequest.stillActive;
        if (stillActive != null) {
            StillActiveErrorAdapter.toJson(jsonWriter, keyed, stillActive);
        }
        InvalidVoiceDeviceRegistrationIdError invalidRegistration = voicePushTokenUnregisterRequest.invalidRegistration;
        if (invalidRegistration != null) {
            List invalidRegistrationNames = ReasonDecoder.RESPONSE_NAMES;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyed, invalidRegistration.reason);
        }
        Reason unexpected = voicePushTokenUnregisterRequest.unexpected;
        if (unexpected != null) {
            List unexpectedNames = ReasonDecoder2.RESPONSE_NAMES;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyed, unexpected.reason);
        }
    }
}
