package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a body item of the AlertComment fragment (`body { __typename ...AlertTextSegment }` of the Alerts
 * query) into AlertBody2: __typename, then the reader is rewound for the AlertTextSegment fragment. The adapter
 * PostSerializer names for its body items (read as
 * TypenameAdapter5 reads the message body's items into AlertBody).
 */
public final class AlertAdapter implements Adapter {
    public static final AlertAdapter INSTANCE = new AlertAdapter();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String typename = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        reader.rewind();
        AlertTextSegment alertTextSegment = AlertTextSegmentAdapter.read(reader, customScalarAdapters);
        if (typename == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        return new AlertBody2(typename, alertTextSegment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        AlertBody2 value = (AlertBody2) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
        AlertTextSegmentAdapter.write(writer, customScalarAdapters, value.getAlertTextSegment());
    }
}
