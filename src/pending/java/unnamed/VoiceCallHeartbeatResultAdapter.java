package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter for the polymorphic heartbeat result. __typename decides which of the three variant
 * fields are read, and the variants that do not match stay null.
 */
public final class VoiceCallHeartbeatResultAdapter implements JsonAdapter {
    public static final VoiceCallHeartbeatResultAdapter INSTANCE = new VoiceCallHeartbeatResultAdapter();
    public static final List responseNames;

    @Override
    public Object read(JsonReader2 reader, KeyedConfig outputConfig) {
        reader.getClass();
        outputConfig.getClass();
        String typename = null;
        CallSidDeviceId onSuccess = null;
        InvalidCallSidData onInvalidCallSidError = null;
        UnexpectedErrorEvent2 onUnexpectedError = null;

        // Only __typename is selected in this pass, and the first other name ends the loop.
        while (reader.selectName(responseNames) == 0) {
            typename = (String) StringBuilders.readScalar(BuiltInAdapters.stringAdapter, reader, outputConfig);
        }

        // Without a __typename no variant can be chosen, so the read fails through
        // throwIllegalStateMessage.
        if (typename != null) {
            // Each variant is tested on its own against the config's allow and block lists. The
            // reader is rewound before each parse because the typename scan, or an earlier
            // variant, has already consumed the object.
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("VoiceCallHeartbeatMobileSuccess"), outputConfig.allowlist, typename, outputConfig.blocklist)) {
                reader.rewind();
                onSuccess = CallSidDeviceIdAdapter.parse(reader, outputConfig);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("InvalidCallSidError"), outputConfig.allowlist, typename, outputConfig.blocklist)) {
                reader.rewind();
                onInvalidCallSidError = InvalidCallSidAdapter.parse(reader, outputConfig);
            }

            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("UnexpectedError"), outputConfig.allowlist, typename, outputConfig.blocklist)) {
                reader.rewind();
                onUnexpectedError = ReasonAdapter5.readReason(reader, outputConfig);
            }

            return new VoiceCallHeartbeatMobile(typename, onSuccess, onInvalidCallSidError, onUnexpectedError);
        } else {
            ImageHelper.throwIllegalStateMessage("__typename was not found");
            return null;
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, Object value) {
        VoiceCallHeartbeatMobile data = (VoiceCallHeartbeatMobile) value;
        writer.getClass();
        customScalarAdapters.getClass();
        data.getClass();

        // __typename is written first, followed by the fields of whichever variants are non-null.
        writer.name("__typename");
        BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, data.typename);

        CallSidDeviceId success = data.onVoiceCallHeartbeatMobileSuccess;
        if (success != null) {
            CallSidDeviceIdAdapter.write(writer, customScalarAdapters, success);
        }

        InvalidCallSidData invalidCallSidError = data.onInvalidCallSidError;
        if (invalidCallSidError != null) {
            List invalidCallSidNames = InvalidCallSidAdapter.responseNames;
            // The error variants write only their reason field.
            writer.name("reason");
            BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, invalidCallSidError.reason);
        }

        UnexpectedErrorEvent2 unexpectedError = data.onUnexpectedError;
        if (unexpectedError != null) {
            List unexpectedErrorNames = ReasonAdapter5.responseNames;
            writer.name("reason");
            BuiltInAdapters.stringAdapter.write(writer, customScalarAdapters, unexpectedError.reason);
        }
    }

    static {
        responseNames = CollectionsKt.listOf("__typename");
    }
}
