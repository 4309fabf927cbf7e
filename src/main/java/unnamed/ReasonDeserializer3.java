/*
 * Reads a JSON object into a ConversationMarkAsDoneUnexpectedError with Apollo's JSON reader,
 * taking only the "reason" field.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ReasonDeserializer3 {
    public static final List FIELD_NAMES;

    static {
        List names = CollectionsKt.listOf("reason");
        FIELD_NAMES = names;
    }

    public static ConversationMarkAsDoneUnexpectedError read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String reason = null;
        reader.getClass();
        customScalarAdapters.getClass();
        // Loops while the next name matches index 0 of FIELD_NAMES and stops on any other result,
        // so a repeated "reason" overwrites the earlier value.
        while (reader.selectName(FIELD_NAMES) == 0) {
            reason = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (reason != null) {
            return new ConversationMarkAsDoneUnexpectedError(reason);
        }
        // A reason that is absent or JSON null is reported through missingField instead of
        // building an error object.
        Assertions.missingField(reader, "reason");
        throw null;
    }
}
