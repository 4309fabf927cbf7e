/*
 * Converts the voicePushTokenRegister mobile result between JSON and VoicePushTokenRegisterMobile,
 * a union with one success member and three error members. Reading first captures __typename, then
 * for each member checks whether that name matches and, if so, rewinds the reader and hands the
 * whole object to that member's adapter; members that don't match stay null. Writing emits
 * __typename and then the fields of whichever member objects are non-null. The
 * CustomScalarAdapters argument supplies the false variables and deferred fragment identifiers
 * used when each type condition is evaluated.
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

public final class VoicePushTokenRegisterResponseAdapter implements Adapter {
    public static final VoicePushTokenRegisterResponseAdapter instance = new VoicePushTokenRegisterResponseAdapter();
    /**
     * Keys read before the type checks; selectName returns 0 only when the next key is __typename.
     */
    public static final List typenameKeys = CollectionsKt.listOf("__typename");

    @Override // unnamed.JsonAdapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters keyedConfig) throws IOException {
        reader.getClass();
        keyedConfig.getClass();
        String strReadValue = null;
        OnVoicePushTokenRegisterMobileSuccess voicePushTokenRegisterSuccessFromJson = null;
        OnConcurrentVoicePushTokenRegistrationError concurrentVoicePushTokenRegistrationErrorReadReason = null;
        InvalidDeviceIdError invalidDeviceIdErrorDecodeReason = null;
        UnexpectedError3 unexpectedErrorDecodeReason = null;
        // The loop stops at the first key that isn't __typename, so __typename has to come before
        // the object's other keys to be found; a repeated __typename keeps the last value.
        while (reader.selectName(typenameKeys) == 0) {
            strReadValue = (String) Adapters.StringAdapter.fromJson(reader, keyedConfig);
        }
        // Without a type name no member can be chosen, so reading fails instead of returning a
        // result with every member null.
        if (strReadValue == null) {
            throw new IllegalStateException("__typename was not found");
        }
        // Each check tests the type name against a single member name, so at most one of the four
        // branches below runs; an unrecognized name leaves all four members null.
        BooleanExpression elementStringSet = BooleanExpressions.possibleTypes("VoicePushTokenRegisterMobileSuccess");
        Set allowlist = keyedConfig.falseVariables;
        Set blocklist = keyedConfig.deferredFragmentIdentifiers;
        if (BooleanExpressions.evaluate(elementStringSet, allowlist, strReadValue, blocklist, null)) {
            // Rewinding returns to the start of the object, whose __typename the loop above
            // already consumed, so the member adapter sees all of its fields.
            reader.rewind();
            voicePushTokenRegisterSuccessFromJson = DeviceRecordAdapter.fromJson(reader, keyedConfig);
        }
        OnVoicePushTokenRegisterMobileSuccess voicePushTokenRegisterSuccess = voicePushTokenRegisterSuccessFromJson;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ConcurrentVoicePushTokenRegistrationError"), allowlist, strReadValue, blocklist, null)) {
            reader.rewind();
            concurrentVoicePushTokenRegistrationErrorReadReason = ReasonParser2.readReason(reader, keyedConfig);
        }
        OnConcurrentVoicePushTokenRegistrationError concurrentVoicePushTokenRegistrationError = concurrentVoicePushTokenRegistrationErrorReadReason;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InvalidDeviceIdError"), allowlist, strReadValue, blocklist, null)) {
            reader.rewind();
            invalidDeviceIdErrorDecodeReason = ReasonDecoder4.decodeReason(reader, keyedConfig);
        }
        InvalidDeviceIdError invalidDeviceIdError = invalidDeviceIdErrorDecodeReason;
        if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), allowlist, strReadValue, blocklist, null)) {
            reader.rewind();
            unexpectedErrorDecodeReason = ReasonDecoder5.decodeReason(reader, keyedConfig);
        }
        // For example __typename InvalidDeviceIdError yields an object whose only non-null member
        // is the invalid-device-id error, alongside the type name.
        return new VoicePushTokenRegisterMobile(strReadValue, voicePushTokenRegisterSuccess, concurrentVoicePushTokenRegistrationError, invalidDeviceIdError, unexpectedErrorDecodeReason);
    }

    @Override // unnamed.JsonAdapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        // The cast throws ClassCastException for any other type, and the getClass calls below
        // throw NullPointerException when an argument is null.
        VoicePushTokenRegisterMobile voicePushTokenRegisterMobile = (VoicePushTokenRegisterMobile) obj;
        writer.getClass();
        keyedConfig.getClass();
        voicePushTokenRegisterMobile.getClass();
        writer.name("__typename");
        Adapter universalAdapter = Adapters.StringAdapter;
        universalAdapter.toJson(writer, keyedConfig, voicePushTokenRegisterMobile.__typename);
        // The success member writes its own fields through its adapter; each present error member
        // adds one reason string through the same string adapter used for __typename.
        OnVoicePushTokenRegisterMobileSuccess voicePushTokenRegisterSuccess = voicePushTokenRegisterMobile.onVoicePushTokenRegisterMobileSuccess;
        if (voicePushTokenRegisterSuccess != null) {
            DeviceRecordAdapter.toJson(writer, keyedConfig, voicePushTokenRegisterSuccess);
        }
        OnConcurrentVoicePushTokenRegistrationError concurrentVoicePushTokenRegistrationError = voicePushTokenRegisterMobile.onConcurrentVoicePushTokenRegistrationError;
        if (concurrentVoicePushTokenRegistrationError != null) {
            List reasonKeys = ReasonParser2.reasonKeys;
            writer.name("reason");
            universalAdapter.toJson(writer, keyedConfig, concurrentVoicePushTokenRegistrationError.getReason());
        }
        InvalidDeviceIdError invalidDeviceIdError = voicePushTokenRegisterMobile.onInvalidDeviceIdError;
        if (invalidDeviceIdError != null) {
            List reasonKeys = ReasonDecoder4.REASON_FIELDS;
            writer.name("reason");
            universalAdapter.toJson(writer, keyedConfig, invalidDeviceIdError.reason);
        }
        UnexpectedError3 unexpectedError = voicePushTokenRegisterMobile.onUnexpectedError;
        if (unexpectedError != null) {
            List reasonKeys = ReasonDecoder5.REASON_KEYS;
            writer.name("reason");
            universalAdapter.toJson(writer, keyedConfig, unexpectedError.unexpectedReason);
        }
    }
}
