package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class SuccessIdAdapter implements Adapter {
    public static final List successIdNames = CollectionsKt.listOf("successId");

    /**
     * Reads successId while the next name matches it. A repeated field keeps the last value, and a
     * missing one is reported through Assertions.missingField.
     */
    public static VoicePushTokenUnregisterSuccess read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        while (reader.selectName(SuccessIdAdapter.successIdNames) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (str == null) {
            Assertions.missingField(reader, "successId");
            throw null;
        }
        return new VoicePushTokenUnregisterSuccess(str);
    }
}
