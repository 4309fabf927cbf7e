package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDeserializer implements Adapter {
    public static final List reasonKeys = CollectionsKt.listOf("reason");

    public static AlertUnexpectedError readReason(JsonReader reader, CustomScalarAdapters config) throws IOException {
        reader.getClass();
        config.getClass();
        String reason = null;
        // Reads until a name outside reasonKeys appears. A repeated "reason" keeps the last value
        // read.
        while (reader.selectName(reasonKeys) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, config);
        }
        // A missing or null reason is rejected before any error object is built.
        if (reason == null) {
            Assertions.missingField(reader, "reason");
            throw null;
        }
        return new AlertUnexpectedError(reason);
    }
}
