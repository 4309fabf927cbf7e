/*
 * Reads and writes the polymorphic result of a voice call heartbeat as a VoiceCallHeartbeatMobile,
 * in which __typename decides which of three type-specific parts are filled. fromJson first scans
 * the object for __typename. Then, for each type condition that BooleanExpressions accepts, it
 * rewinds the reader and lets that type's adapter parse the same object again. toJson writes
 * __typename and then the fields of whichever parts are non-null into the same object.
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

public final class VoiceCallHeartbeatResultAdapter implements Adapter {
    public static final VoiceCallHeartbeatResultAdapter INSTANCE = new VoiceCallHeartbeatResultAdapter();
    public static final List responseNames;

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters outputConfig) throws IOException {
        reader.getClass();
        outputConfig.getClass();
        String typename = null;
        CallSidDeviceId onSuccess = null;
        InvalidCallSidData onInvalidCallSidError = null;
        UnexpectedErrorEvent2 onUnexpectedError = null;

        // Only __typename is in responseNames, so this first pass keeps that one value and does
        // not capture any other key.
        while (reader.selectName(responseNames) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, outputConfig);
        }

        if (typename != null) {
            // The possibleTypes condition is checked against the typename read above, with the
            // caller's falseVariables and deferredFragmentIdentifiers passed along. For example,
            // typename InvalidCallSidError fills only onInvalidCallSidError and leaves the other
            // two parts null.
            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("VoiceCallHeartbeatMobileSuccess"), outputConfig.falseVariables, typename, outputConfig.deferredFragmentIdentifiers, null)) {
                // Rewinding returns the reader to the start of the object, so the type adapter can
                // read fields that the typename pass did not keep.
                reader.rewind();
                onSuccess = CallSidDeviceIdAdapter.parse(reader, outputConfig);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("InvalidCallSidError"), outputConfig.falseVariables, typename, outputConfig.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onInvalidCallSidError = InvalidCallSidAdapter.parse(reader, outputConfig);
            }

            if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("UnexpectedError"), outputConfig.falseVariables, typename, outputConfig.deferredFragmentIdentifiers, null)) {
                reader.rewind();
                onUnexpectedError = ReasonAdapter5.readReason(reader, outputConfig);
            }

            return new VoiceCallHeartbeatMobile(typename, onSuccess, onInvalidCallSidError, onUnexpectedError);
        } else {
            // Without __typename none of the three parts can be chosen, so parsing stops with an
            // IllegalStateException.
            throw new IllegalStateException("__typename was not found");
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        VoiceCallHeartbeatMobile data = (VoiceCallHeartbeatMobile) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // __typename is written before any part, giving a reader of this output the key that
        // fromJson looks for first.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, data.typename);

        CallSidDeviceId success = data.onVoiceCallHeartbeatMobileSuccess;
        if (success != null) {
            // The success part writes its own fields into the current object through
            // CallSidDeviceIdAdapter.write.
            CallSidDeviceIdAdapter.write(writer, customScalarAdapters, success);
        }

        InvalidCallSidData invalidCallSidError = data.onInvalidCallSidError;
        if (invalidCallSidError != null) {
            List invalidCallSidNames = InvalidCallSidAdapter.responseNames;
            // Each error part carries only a reason string, so it is written directly as a reason
            // key in the same object.
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, invalidCallSidError.reason);
        }

        UnexpectedErrorEvent2 unexpectedError = data.onUnexpectedError;
        if (unexpectedError != null) {
            List unexpectedErrorNames = ReasonAdapter5.reasonFieldNames;
            writer.name("reason");
            Adapters.StringAdapter.toJson(writer, customScalarAdapters, unexpectedError.reason);
        }
    }

    static {
        responseNames = CollectionsKt.listOf("__typename");
    }
}
