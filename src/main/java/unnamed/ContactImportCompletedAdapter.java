package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;

import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the AlertContactImportCompleted kind of an alert (`... on AlertContactImportCompleted { id }` of the
 * Alerts query) into OnAlertContactImportCompleted: the static reader ActivityAlertAdapter calls
 * (ActivityAlertAdapter writes the id itself).
 */
public abstract class ContactImportCompletedAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf("id");

    public static OnAlertContactImportCompleted readContactImportCompleted(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        while (reader.selectName(FIELD_NAMES) == 0) {
            id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }
        return new OnAlertContactImportCompleted(id);
    }
}
