package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDeserializer3 implements Adapter {
    public static final List FIELD_NAMES;

    static {
        List names = CollectionsKt.listOf("reason");
        FIELD_NAMES = names;
    }

    /**
     * Reads while the next name is "reason", so a repeated field keeps the last value. A missing
     * reason is reported through throwMissingField, and the method never returns null.
     */
    public static ConversationMarkAsDoneUnexpectedError read(JsonReader reader, di5 customScalarAdapters) throws IOException {
        String reason = null;
        reader.getClass();
        customScalarAdapters.getClass();
        while (reader.selectName(FIELD_NAMES) == 0) {
            reason = (String) oj.a.fromJson(reader, customScalarAdapters);
        }
        if (reason != null) {
            return new ConversationMarkAsDoneUnexpectedError(reason);
        }
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
