/*
 * Apollo adapter that reads and writes a user profile made of an id string, a list of group
 * objects and an organization object. fromJson loops over the field names the reader selects and
 * hands each known field to the string, group or organization adapter. It builds UserProfile3 once
 * selectName no longer returns a known index. toJson writes the same three fields in the same
 * order, wrapping each group and the organization in their own JSON objects.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserProfileSerializer implements Adapter {
    public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();
    /**
     * The order here fixes the indexes selectName returns: 0 for id, 1 for userGroups, 2 for
     * userOrganization.
     */
    private static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id","userGroups","userOrganization"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {
        String id = null;
        List userGroups = null;
        UserOrganization2 userOrganization = null;

        // Loops until selectName returns an index other than 0, 1 or 2; a field that appears twice
        // overwrites the value read earlier.
        while(true) {
            switch(reader.selectName(FIELD_NAMES)) {
                case 0:
                    id = (String)Adapters.StringAdapter.fromJson(reader, config);
                    continue;
                case 1: {
                    GroupAdapter2 groupAdapter = GroupAdapter2.instance;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // Each list element is read as an object by GroupAdapter2.
                    ObjectAdapter itemAdapter = new ObjectAdapter(groupAdapter, false);
                    userGroups = (List)new ListAdapter(itemAdapter).fromJson(reader, config);
                    continue;
                }
                case 2: {
                    OrganizationAdapter3 organizationAdapter = OrganizationAdapter3.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    userOrganization = (UserOrganization2)new ObjectAdapter(organizationAdapter, false).fromJson(reader, config);
                    continue;
                }
                default:
                    // All three fields are required, and they are checked in the order id,
                    // userGroups, userOrganization, so only the first missing one is passed to
                    // Assertions.missingField.
                    if (id == null) {
                        Assertions.missingField(reader, "id");
                        throw null;
                    } else if (userGroups == null) {
                        Assertions.missingField(reader, "userGroups");
                        throw null;
                    } else if (userOrganization == null) {
                        Assertions.missingField(reader, "userOrganization");
                        throw null;
                    } else {
                        return new UserProfile3(id, userGroups, userOrganization);
                    }
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters config, Object value) throws IOException {
        // value must be a UserProfile3; the fields are written in the same order that fromJson
        // indexes them.
        UserProfile3 profile = (UserProfile3) value;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, config, profile.id);
        writer.name("userGroups");
        Adapter groupAdapter = GroupAdapter2.instance;
        List groups = (List) profile.userGroups;
        writer.beginArray();
        // Each group gets its own beginObject/endObject pair, so GroupAdapter2 writes into an
        // object that is already open.
        for (Object group : groups) {
            writer.beginObject();
            groupAdapter.toJson(writer, config, group);
            writer.endObject();
        }
        writer.endArray();
        writer.name("userOrganization");
        Adapter organizationAdapter = OrganizationAdapter3.INSTANCE;
        UserOrganization2 organization = profile.userOrganization;
        writer.beginObject();
        organizationAdapter.toJson(writer, config, organization);
        writer.endObject();
    }
}
