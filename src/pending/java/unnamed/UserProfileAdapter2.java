package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Three required strings read straight from the object, with no rewind and no nested fragment.
 */
public final class UserProfileAdapter2 implements JsonAdapter {
    public static final UserProfileAdapter2 INSTANCE = new UserProfileAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[] { "id", "displayName", "firstName" });

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        String displayName = null;
        String firstName = null;

        reader.getClass();
        config.getClass();

        while (true) {
            // Keys may arrive in any order, and the last value wins for a repeated key. The loop
            // ends at the first result other than 0, 1 or 2.
            int fieldIndex = reader.selectName(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            } else if (fieldIndex == 1) {
                displayName = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            } else if (fieldIndex == 2) {
                firstName = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, config);
            } else {
                break;
            }
        }

        // Checked in the order id, displayName, firstName, and only the first absent one is
        // reported. An empty string passes.
        if (id == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (displayName == null) {
            JsonErrors.missingField(reader, "displayName");
            throw null;
        } else if (firstName == null) {
            JsonErrors.missingField(reader, "firstName");
            throw null;
        }
        return new UserInfo3(id, displayName, firstName);
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        UserInfo3 userInfo = (UserInfo3) value;

        writer.getClass();
        config.getClass();
        userInfo.getClass();

        // Fields are written in FIELD_NAMES order.
        writer.name("id");
        Adapters.stringAdapter.write(writer, config, userInfo.id);
        writer.name("displayName");
        Adapters.stringAdapter.write(writer, config, userInfo.displayName);
        writer.name("firstName");
        Adapters.stringAdapter.write(writer, config, userInfo.firstName);
    }
}
