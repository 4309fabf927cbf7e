package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes a PhoneChannelOwner. All four fields are required strings.
 */
public final class UserAdapter implements JsonAdapter<PhoneChannelOwner> {

    public static final UserAdapter INSTANCE = new UserAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("id", "displayName", "firstName", "initials");

    @Override
    public PhoneChannelOwner read(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        String id = null;
        String displayName = null;
        String firstName = null;
        String initials = null;
        while (true) {
            // Fields may arrive in any order, and a repeated field overwrites the earlier value.
            // Any result other than a known index ends the object and triggers validation.
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
                    break;
                case 1:
                    displayName = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
                    break;
                case 2:
                    firstName = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
                    break;
                case 3:
                    initials = (String) AdapterSupport.readValue(Adapters.StringAdapter, reader, customScalarAdapters);
                    break;
                default:
                    // Checked in the order id, displayName, firstName, initials, so the error
                    // names the first missing field.
                    if (id == null) {
                        JsonErrors.throwMissingField(reader, "id");
                        throw null;
                    }
                    if (displayName == null) {
                        JsonErrors.throwMissingField(reader, "displayName");
                        throw null;
                    }
                    if (firstName == null) {
                        JsonErrors.throwMissingField(reader, "firstName");
                        throw null;
                    }
                    if (initials == null) {
                        JsonErrors.throwMissingField(reader, "initials");
                        throw null;
                    }
                    return new PhoneChannelOwner(id, displayName, firstName, initials);
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig customScalarAdapters, PhoneChannelOwner value) {
        writer.name("id");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.id);
        writer.name("displayName");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.displayName);
        writer.name("firstName");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.firstName);
        writer.name("initials");
        Adapters.StringAdapter.write(writer, customScalarAdapters, value.initials);
    }
}
