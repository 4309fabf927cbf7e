/*
 * Converts between a JSON object with the keys "id" and "userOrganization" and
 * UserWithOrganization. fromJson loops over the object's keys, reading id as a String and
 * userOrganization as a nested object through OrganizationAdapter2. It builds the result once
 * selectName returns anything other than 0 or 1, and both values must have been read by then.
 * toJson writes the same two keys in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserOrganizationAdapter implements Adapter<UserWithOrganization> {
    public static final UserOrganizationAdapter INSTANCE = new UserOrganizationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "userOrganization"});

    @Override
    public final UserWithOrganization fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String id = null;
        WorkspaceGroupsUserOrganization userOrganization = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Indexes 0 and 1 follow the order of RESPONSE_NAMES; a repeated key is read again and
            // the last value wins.
            if (index == 0) {
                Adapter activityStatusMapper = Adapters.StringAdapter;
                id = (String) activityStatusMapper.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // id is checked first, so when both keys are missing the error names id.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    // missingField reports the absent key by throwing; the throw null only ends
                    // the branch for the compiler.
                    throw null;
                } else if (userOrganization != null) {
                    return new UserWithOrganization(id, userOrganization);
                } else {
                    Assertions.missingField(reader, "userOrganization");
                    throw null;
                }
            } else {
                OrganizationAdapter2 serializer = OrganizationAdapter2.INSTANCE;
                Adapter activityStatusMapper2 = Adapters.StringAdapter;
                userOrganization = (WorkspaceGroupsUserOrganization) new ObjectAdapter(serializer, false).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserWithOrganization value) throws IOException {
        UserWithOrganization result = value;
        writer.name("id");
        Adapter activityStatusMapper = Adapters.StringAdapter;
        activityStatusMapper.toJson(writer, customScalarAdapters, result.id);
        writer.name("userOrganization");
        Adapter serializer = OrganizationAdapter2.INSTANCE;
        WorkspaceGroupsUserOrganization userOrganization = result.userOrganization;
        // OrganizationAdapter2 is called directly here, so the object braces are written around
        // it; fromJson gets the same framing from ObjectAdapter.
        writer.beginObject();
        serializer.toJson(writer, customScalarAdapters, userOrganization);
        writer.endObject();
    }
}
