/*
 * Reads and writes a JSON object with two required string fields, callSid and deviceId, using
 * Apollo's JsonReader and JsonWriter. parse matches each field name against fieldNames and builds
 * a CallSidDeviceId once selectName stops matching. write emits both fields in a fixed order
 * through the shared string adapter.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CallSidDeviceIdAdapter implements Adapter {
    /**
     * The order here matters: selectName returns the position in this list, so 0 means callSid and
     * 1 means deviceId.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"callSid", "deviceId"});

    public static CallSidDeviceId parse(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(CallSidDeviceIdAdapter.fieldNames);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                if (str == null) {
                    Assertions.missingField(reader, "callSid");
                    // If missingField returns instead of throwing, throw null raises a
                    // NullPointerException, so this branch never reaches the return.
                    throw null;
                } else if (str2 != null) {
                    return new CallSidDeviceId(str, str2);
                } else {
                    Assertions.missingField(reader, "deviceId");
                    throw null;
                }
            } else {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CallSidDeviceId value) throws IOException {
        writer.name("callSid");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.callSid);
        writer.name("deviceId");
        stringAdapter.toJson(writer, customScalarAdapters, value.deviceId);
    }
}
