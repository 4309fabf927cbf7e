/*
 * Reads and writes ReopenedBy as two required string fields, id and displayName. fromJson accepts
 * the fields in any order and builds the object once the reader reports no further wanted name.
 * toJson writes id and then displayName without opening or closing an object, which leaves that to
 * the caller.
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

public final class UserAdapter12 implements Adapter {
    public static final UserAdapter12 INSTANCE = new UserAdapter12();
    /**
     * A second name for the same singleton, so both references point to one object.
     */
    public static final UserAdapter12 instance = INSTANCE;
    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "displayName"});

    @Override
    public final ReopenedBy fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        String str = null;
        String str2 = null;
        while (true) {
            // 0 is id and 1 is displayName; any other result ends reading, and a repeated field
            // keeps its last value.
            switch (jsonReader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    str2 = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // id is checked first, so when both fields are missing the reported one is id.
                    if (str == null) {
                        Assertions.missingField(jsonReader, "id");
                        throw null;
                    } else if (str2 == null) {
                        Assertions.missingField(jsonReader, "displayName");
                        throw null;
                    } else {
                        return new ReopenedBy(str, str2);
                    }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
        ReopenedBy reopenedBy = (ReopenedBy) value;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        // A null value throws here before anything is written; a value of another type has already
        // failed the cast above.
        reopenedBy.getClass();
        jsonWriter.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, customScalarAdapters, reopenedBy.id);
        jsonWriter.name("displayName");
        stringAdapter.toJson(jsonWriter, customScalarAdapters, reopenedBy.displayName);
    }
}
