/*
 * Converts OnUserAlert values to and from one Apollo JSON object in which __typename and id sit
 * beside the alert user's own fields. fromJson takes the two known names first, then rewinds and
 * hands the whole object to AlertUserAdapter. toJson writes both names and then lets
 * AlertUserAdapter add its fields to the same object, so no nested key is used.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdentifiedObjectAdapter2 {

    /**
     * The order matters: selectName returns 0 for __typename and 1 for id, and the loop branches
     * on those indexes.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename", "id");

    /**
     * Reads __typename and id in any order until the first name that matches neither. The alert
     * user fields are then read from the same JSON object. A missing __typename or id is reported
     * through Assertions.missingField.
     */
    public static OnUserAlert fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        // getClass() is used only as a null check. A null reader or config throws
        // NullPointerException here.
        reader.getClass();
        config.getClass();

        String typeName = null;
        String id = null;
        AlertUser alertUser;

        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                typeName = (String) Adapters.StringAdapter.fromJson(reader, config);
            } else if (fieldIndex != 1) {
                break;
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, config);
            }
        }

        // The names read above were consumed from the reader. Rewinding lets AlertUserAdapter read
        // the same object again, with every field visible to it.
        reader.rewind();
        alertUser = AlertUserAdapter.fromJson(reader, config);

        if (typeName == null) {
            Assertions.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        }

        return new OnUserAlert(typeName, id, alertUser);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters config, OnUserAlert value) throws IOException {
        writer.getClass();
        config.getClass();
        value.getClass();

        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, config, value.getTypename());

        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, value.getId());

        List fieldNames = AlertUserAdapter.FIELD_NAMES;
        // Writes the alert user fields straight into the object already opened by the caller,
        // after __typename and id.
        AlertUserAdapter.toJson(writer, config, value.alertUser);
    }
}
