/*
 * Reads and writes the JSON result of unregistering a voice push token, a value whose concrete
 * type is given by its __typename. fromJson first scans for __typename and then checks it against
 * each possible type in turn. On a match it rewinds the reader and hands the whole object to that
 * type's adapter or decoder. The results fill one VoicePushTokenUnregisterRequest, and every
 * branch that did not match stays null. toJson reverses this: it writes __typename and then the
 * fields of whichever branches are non-null.
 */
package unnamed;

import com.apollographql.apollo.api.CustomScalarAdapters;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.BooleanExpressions;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class VoicePushTokenUnregisterResponseAdapter implements Adapter {
    public static final VoicePushTokenUnregisterResponseAdapter INSTANCE = new VoicePushTokenUnregisterResponseAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters keyed) throws IOException {
        VoicePushTokenUnregisterSuccess voicePushTokenUnregisterSuccessFromJson;
        IdResponse voicePushTokenNotFoundErrorFromJson;
        VoicePushTokenStillActiveError voicePushTokenStillActiveErrorFromJson;
        InvalidVoiceDeviceRegistrationIdError invalidVoiceDeviceRegistrationIdErrorDecodeReason;
        jsonReader.getClass();
        keyed.getClass();
        Reason reasonDecodeReason = null;
        String string = null;
        // selectName returns 0 only while the current name is __typename, so the loop keeps the
        // last value read and stops at the first other name.
        while (jsonReader.selectName(RESPONSE_NAMES) == 0) {
            string = (String) Adapters.StringAdapter.fromJson(jsonReader, keyed);
        }
        // Without __typename the object cannot be routed to any branch, so decoding fails with
        // IllegalStateException.
        if (string == null) {
            throw new IllegalStateException("__typename was not found");
        }
        BooleanExpression successCondition = BooleanExpressions.possibleTypes("VoicePushTokenUnregisterMobileSuccess");
        // These two sets from the scalar adapters are passed unchanged to every condition
        // evaluation below.
        Set allowlist = keyed.falseVariables;
        Set blocklist = keyed.deferredFragmentIdentifiers;
        if (BooleanExpressions.evaluate(successCondition, allowlist, string, blocklist, null)) {
            // Rewinding takes the reader back to the start of the object, so the branch adapter
            // reads __typename and its own fields from the beginning.
            jsonReader.rewind();
            voicePushTokenUnregisterSuccessFromJson = SuccessIdAdapter.read(jsonReader, keyed);
        } else {
            voicePushTokenUnregisterSuccessFromJson = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("VoicePushTokenNotFoundError"), allowlist, string, blocklist, null)) {
            jsonReader.rewind();
            voicePushTokenNotFoundErrorFromJson = IdResponseAdapter.read(jsonReader, keyed);
        } else {
            voicePushTokenNotFoundErrorFromJson = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("VoicePushTokenStillActiveError"), allowlist, string, blocklist, null)) {
            jsonReader.rewind();
            voicePushTokenStillActiveErrorFromJson = StillActiveErrorAdapter.fromJson(jsonReader, keyed);
        } else {
            voicePushTokenStillActiveErrorFromJson = null;
        }
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InvalidVoiceDeviceRegistrationIdError"), allowlist, string, blocklist, null)) {
            jsonReader.rewind();
            invalidVoiceDeviceRegistrationIdErrorDecodeReason = ReasonDecoder.decodeReason(jsonReader, keyed);
        } else {
            invalidVoiceDeviceRegistrationIdErrorDecodeReason = null;
        }
        // This branch needs no else because reasonDecodeReason already starts as null.
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, string, blocklist, null)) {
            jsonReader.rewind();
            reasonDecodeReason = ReasonDecoder2.decodeReason(jsonReader, keyed);
        }
        // For example, a __typename of VoicePushTokenStillActiveError matches only the stillActive
        // condition, so the other four branch arguments are null.
        return new VoicePushTokenUnregisterRequest(string, voicePushTokenUnregisterSuccessFromJson, voicePushTokenNotFoundErrorFromJson, voicePushTokenStillActiveErrorFromJson, invalidVoiceDeviceRegistrationIdErrorDecodeReason, reasonDecodeReason);
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters keyed, Object value) throws IOException {
        VoicePushTokenUnregisterRequest voicePushTokenUnregisterRequest = (VoicePushTokenUnregisterRequest) value;
        // These getClass calls act as null checks: a null writer, adapters or value fails here
        // before anything is written.
        jsonWriter.getClass();
        keyed.getClass();
        voicePushTokenUnregisterRequest.getClass();
        // The typename is written first and always, because fromJson needs it to route the object
        // back.
        jsonWriter.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, keyed, voicePushTokenUnregisterRequest.typename);
        VoicePushTokenUnregisterSuccess success = voicePushTokenUnregisterRequest.success;
        if (success != null) {
            // The success branch is written inline as a single successId string, while notFound
            // and stillActive go through their own adapters.
            List successNames = SuccessIdAdapter.successIdNames;
            jsonWriter.name("successId");
            stringAdapter.toJson(jsonWriter, keyed, success.successId);
        }
        IdResponse notFound = voicePushTokenUnregisterRequest.notFound;
        if (notFound != null) {
            IdResponseAdapter.write(jsonWriter, keyed, notFound);
        }
        VoicePushTokenStillActiveError stillActive = voicePushTokenUnregisterRequest.stillActive;
        if (stillActive != null) {
            StillActiveErrorAdapter.toJson(jsonWriter, keyed, stillActive);
        }
        InvalidVoiceDeviceRegistrationIdError invalidRegistration = voicePushTokenUnregisterRequest.invalidRegistration;
        if (invalidRegistration != null) {
            // This branch and the unexpected branch each write a field called reason, taken from
            // their own object.
            List invalidRegistrationNames = ReasonDecoder.REASON_FIELDS;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyed, invalidRegistration.reason);
        }
        Reason unexpected = voicePushTokenUnregisterRequest.unexpected;
        if (unexpected != null) {
            List unexpectedNames = ReasonDecoder2.fieldNames;
            jsonWriter.name("reason");
            stringAdapter.toJson(jsonWriter, keyed, unexpected.reason);
        }
    }
}
