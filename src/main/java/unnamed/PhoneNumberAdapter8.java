/*
 * Apollo adapter for PhoneNumber20, which holds id, formatted, isBlocked and a "number" string.
 * Reading loops on selectName and fills the slot whose index matches. Null checks happen only once
 * an index outside 0 to 3 appears. Writing emits the four fields in RESPONSE_NAMES order.
 */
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

public final class PhoneNumberAdapter8 implements Adapter {
    public static final PhoneNumberAdapter8 instance = new PhoneNumberAdapter8();
    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "formatted", "isBlocked", "number"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        String formatted = null;
        Boolean isBlocked = null;
        String number = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                formatted = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                isBlocked = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 3) {
                if (id != null) {
                    if (formatted != null) {
                        if (isBlocked != null) {
                            // The flag is unboxed before number is checked; it is already known to
                            // be non-null at this point.
                            boolean booleanValue = isBlocked;
                            if (number != null) {
                                // The constructor takes number before the flag, which differs from
                                // the read and write order.
                                return new PhoneNumber20(id, formatted, number, booleanValue);
                            }
                            // missingField throws, so none of the throw null statements in this
                            // method are reached.
                            Assertions.missingField(reader, "number");
                            throw null;
                        }
                        Assertions.missingField(reader, "isBlocked");
                        throw null;
                    }
                    Assertions.missingField(reader, "formatted");
                    throw null;
                }
                Assertions.missingField(reader, "id");
                throw null;
            } else {
                number = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        PhoneNumber20 value1 = (PhoneNumber20) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value1.getClass();
        jsonWriter.name("id");
        // One string adapter instance serves id, formatted and number.
        Adapter adapter = Adapters.StringAdapter;
        adapter.toJson(jsonWriter, customScalarAdapters, value1.id);
        jsonWriter.name("formatted");
        adapter.toJson(jsonWriter, customScalarAdapters, value1.formatted);
        jsonWriter.name("isBlocked");
        Adapter booleanAdapter = Adapters.BooleanAdapter;
        // writes the flag, then the name of the next field
        booleanAdapter.toJson(jsonWriter, customScalarAdapters, value1.isBlocked); jsonWriter.name("number");
        adapter.toJson(jsonWriter, customScalarAdapters, value1.number);
    }
}
