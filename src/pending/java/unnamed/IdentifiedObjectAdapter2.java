package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class IdentifiedObjectAdapter2 implements JsonAdapter {

    public static final List FIELD_NAMES = CollectionsKt.listOf("__typename", "id");

    /**
     * Reads __typename and id in any order until the first name that matches neither. The alert
     * user fields are then read from the same JSON object. A missing __typename or id is reported
     * through JsonErrors.missingField.
     */
    public static OnUserAlert fromJson(JsonReader2 reader, KeyedConfig config) {
        reader.getClass();
        config.getClass();

        String typeName = null;
        String id = null;
        AlertUser alertUser;

        while (true) {
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                typeName = (String) StringBuilders.readNullable(Adapters.STRING, reader, config);
            } else if (fieldIndex != 1) {
                break;
            } else {
                id = (String) StringBuilders.readNullable(Adapters.STRING, reader, config);
            }
        }

        reader.skipValue();
        alertUser = AlertUserAdapter.fromJson(reader, config);

        if (typeName == null) {
            JsonErrors.missingField(reader, "__typename");
            throw null;
        }
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        }

        return new OnUserAlert(typeName, id, alertUser);
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig config, OnUserAlert value) {
        writer.getClass();
        config.getClass();
        value.getClass();

        // Alert user fields are written into the same object after id, not nested under a name.
        writer.name("__typename");
        Adapters.STRING.write(writer, config, value.typename);

        writer.name("id");
        Adapters.STRING.write(writer, config, value.id);

        List fieldNames = AlertUserAdapter.FIELD_NAMES;
        AlertUserAdapter.toJson(writer, config, value.alertUser);
    }
}
