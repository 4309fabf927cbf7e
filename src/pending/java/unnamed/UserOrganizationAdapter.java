package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes an object with required "id" and "userOrganization" fields.
 */
public final class UserOrganizationAdapter implements JsonAdapter<UserWithOrganization> {
    public static final UserOrganizationAdapter INSTANCE = new UserOrganizationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "userOrganization"});

    @Override
    public final UserWithOrganization read(ResponseReader reader, ScalarAdapterContext customScalarAdapters) {
        String id = null;
        UserOrganization userOrganization = null;
        // Fields may arrive in any order. Any index other than 0 or 1 ends the read and triggers
        // the checks below.
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                ActivityStatusMapper activityStatusMapper = ScalarAdapters.STRING;
                id = (String) StringBuilderHelper.readValue(activityStatusMapper, reader, customScalarAdapters);
            } else if (index != 1) {
                // Both fields are required, and id is checked first. The throw means read never
                // returns with a field missing.
                if (id == null) {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                } else if (userOrganization != null) {
                    return new UserWithOrganization(id, userOrganization);
                } else {
                    JsonErrors.missingField(reader, "userOrganization");
                    throw null;
                }
            } else {
                UserOrganizationObjectAdapter serializer = UserOrganizationObjectAdapter.INSTANCE;
                ActivityStatusMapper activityStatusMapper2 = ScalarAdapters.STRING;
                userOrganization = (UserOrganization) StringBuilderHelper.readObject(new NullableSerializer(serializer, false), reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void write(ResponseWriter writer, ScalarAdapterContext customScalarAdapters, UserWithOrganization value) {
        UserWithOrganization result = value;
        writer.name("id");
        ActivityStatusMapper activityStatusMapper = ScalarAdapters.STRING;
        activityStatusMapper.write(writer, customScalarAdapters, result.id);
        writer.name("userOrganization");
        JsonAdapter serializer = UserOrganizationObjectAdapter.INSTANCE;
        UserOrganization userOrganization = result.userOrganization;
        // The organization is written inside its own begin/end object pair.
        writer.beginObject();
        serializer.write(writer, customScalarAdapters, userOrganization);
        writer.endObject();
    }
}
