package unnamed;

import com.telmelia.graphql.api.type.UserStatus;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer implements JsonAdapter {
    public static final UserSerializer INSTANCE;
    public static final List fieldNames;

    @Override
    public final Object read(final JsonReader2 reader, final KeyedConfig config) {
        String id = null;
        String displayName = null;
        UserStatus status = null;
        while (true) {
            // selectName returns the position in fieldNames, so that list's order must match cases
            // 0 to 2. Any other result ends reading.
            switch (reader.selectName(UserSerializer.fieldNames)) {
                case 0: {
                    id = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, config);
                    continue;
                }
                case 1: {
                    displayName = (String)StringBuilders.readValue(Adapters.stringAdapter, reader, config);
                    continue;
                }
                case 2: {
                    // Status is read through the status serializer, while write emits its raw
                    // string directly.
                    status = (UserStatus)new MultiRoleHolder(KindedAdapter.USER_STATUS_SERIALIZER).read(reader, config);
                    continue;
                }
                default: {
                    // All three fields are required. If missingField ever returns, throw null
                    // still ends reading with a NullPointerException.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        throw null;
                    }
                    if (displayName == null) {
                        JsonErrors.missingField(reader, "displayName");
                        throw null;
                    }
                    if (status != null) {
                        return new UserSummary3(id, displayName, status);
                    }
                    JsonErrors.missingField(reader, "status");
                    throw null;
                }
            }
        }
    }

    @Override
    public final void write(final JsonWriter2 writer, final KeyedConfig config, final Object o) {
        final UserSummary3 user = (UserSummary3)o;
        writer.name("id");
        Adapters.stringAdapter.write(writer, config, user.id);
        writer.name("displayName");
        Adapters.stringAdapter.write(writer, config, user.displayName);
        writer.name("status");
        // Write assumes status is set; a null status fails here.
        writer.valueString(user.status.rawValue);
    }

    static {
        INSTANCE = new UserSerializer();
        // Order defines the indices handled in read: id 0, displayName 1, status 2.
        fieldNames = CollectionsKt.listOf(new String[] { "id", "displayName", "status" });
    }
}
