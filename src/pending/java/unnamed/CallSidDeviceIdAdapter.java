package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallSidDeviceIdAdapter implements JsonAdapter {
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"callSid", "deviceId"});

    /**
     * Both fields are required. The loop ends at the first key outside the list. callSid is
     * checked first, so when both are missing the error names callSid. A repeated key keeps its
     * last value.
     */
    public static CallSidDeviceId parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(CallSidDeviceIdAdapter.fieldNames);
            if (index == 0) {
                str = (String) AdapterReading.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
            } else if (index != 1) {
                if (str == null) {
                    MissingFieldThrower.throwMissing(reader, "callSid");
                    throw null;
                } else if (str2 != null) {
                    return new CallSidDeviceId(str, str2);
                } else {
                    MissingFieldThrower.throwMissing(reader, "deviceId");
                    throw null;
                }
            } else {
                str2 = (String) AdapterReading.readValue(Adapters.stringAdapter, reader, customScalarAdapters);
            }
        }
    }

    /**
     * Both keys are always written, in the same order parse lists them.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallSidDeviceId value) {
        writer.name("callSid");
        TextAdapter stringAdapter = Adapters.stringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.callSid);
        writer.name("deviceId");
        stringAdapter.toJson(writer, customScalarAdapters, value.deviceId);
    }
}
