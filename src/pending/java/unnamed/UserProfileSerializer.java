package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes UserProfile3; id, userGroups and userOrganization are all required on read.
 */
public final class UserProfileSerializer implements FieldAdapter {
    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();
    private static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id","userGroups","userOrganization"});

    @Override
    public Object read(JsonReader2 reader, KeyedConfig config) {
        String id = null;
        List userGroups = null;
        UserOrganization userOrganization = null;

        while(true) {
            // selectName returns the index in FIELD_NAMES; every other result goes to default,
            // which returns or fails.
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String)StringBuilders.readNonNull(Adapters.STRING_ADAPTER, reader, config);
                    continue;
                case 1: {
                    GroupAdapter2 groupAdapter = GroupAdapter2.instance;
                    StringFieldAdapter stringAdapter = Adapters.STRING_ADAPTER;
                    // Each list item is read through a NullableAdapter2 that wraps the group
                    // adapter.
                    NullableAdapter2 itemAdapter = new NullableAdapter2(groupAdapter, false);
                    userGroups = (List)StringBuilders2.readList(new TypedDelegate(itemAdapter, 0), reader, config);
                    continue;
                }
                case 2: {
                    UserOrganizationAdapter organizationAdapter = UserOrganizationAdapter.INSTANCE;
                    StringFieldAdapter stringAdapter = Adapters.STRING_ADAPTER;
                    // readNullable may yield null, which the default branch then reports as
                    // missing.
                    userOrganization = (UserOrganization)StringBuilders.readNullable(new NullableAdapter2(organizationAdapter, false), reader, config);
                    continue;
                }
                default:
                    // Checks run in field order, so only the first missing field is reported.
                    if (id == null) {
                        JsonErrors.missingField(reader, "id");
                        // Reached only if missingField returns; throw null raises a
                        // NullPointerException.
                        throw null;
                    } else if (userGroups == null) {
                        JsonErrors.missingField(reader, "userGroups");
                        throw null;
                    } else if (userOrganization == null) {
                        JsonErrors.missingField(reader, "userOrganization");
                        throw null;
                    } else {
                        return new UserProfile3(id, userGroups, userOrganization);
                    }
            }
        }
    }

    @Override
    public void write(JsonWriter2 writer, KeyedConfig config, Object value) {
        UserProfile3 profile = (UserProfile3) value;
        writer.name("id");
        Adapters.STRING_ADAPTER.write(writer, config, profile.id);
        writer.name("userGroups");
        FieldAdapter groupAdapter = GroupAdapter2.instance;
        List groups = (List) profile.userGroups;
        writer.beginArray();
        // Each group is written inside its own object pair.
        for (Object group : groups) {
            writer.beginObject();
            groupAdapter.write(writer, config, group);
            writer.endObject();
        }
        writer.endArray();
        writer.name("userOrganization");
        FieldAdapter organizationAdapter = UserOrganizationAdapter.INSTANCE;
        UserOrganization organization = profile.userOrganization;
        // No null check here; the read side never produces a null organization.
        writer.beginObject();
        organizationAdapter.write(writer, config, organization);
        writer.endObject();
    }
}
