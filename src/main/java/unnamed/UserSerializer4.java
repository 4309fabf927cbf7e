/*
 * Converts between JSON and MeProfile, which holds a string "id" and a nested "userOrganization"
 * object read and written by OrganizationJsonAdapter. fromJson accepts the two fields in either
 * order and stops at the first name that is not in FIELD_NAMES; it then requires both fields.
 * toJson always writes id first, then the organization inside explicit object braces. INSTANCE is
 * shared and holds no state.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer4 implements Adapter {
    public static final UserSerializer4 INSTANCE = new UserSerializer4();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "userOrganization"});

    @Override
    public Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        OrganizationResponse result = null;
        String id = null;
        while (true) {
            // Index 0 means "id" and 1 means "userOrganization", following the order of
            // FIELD_NAMES; any other result falls through to the break below.
            int n = jsonReader.selectName(FIELD_NAMES);
            if (n == 0) {
                id = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
                continue;
            }
            if (n != 1) break;
            result = (OrganizationResponse) new ObjectAdapter(OrganizationJsonAdapter.INSTANCE, false).fromJson(jsonReader, customScalarAdapters);
        }
        // id is checked before userOrganization, so when both fields are missing the reported
        // field is "id".
        if (id == null) {
            Assertions.missingField(jsonReader, "id");
            // missingField throws, so the following throw null never runs.
            throw null;
        }
        if (result != null) {
            return new MeProfile(id, result);
        }
        {
            Assertions.missingField(jsonReader, "userOrganization");
            throw null;
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) throws IOException {
        MeProfile value = (MeProfile) object;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("userOrganization");
        Adapter organizationAdapter = OrganizationJsonAdapter.INSTANCE;
        OrganizationResponse organization = value.userOrganization;
        // The object braces here match the ObjectAdapter that fromJson uses when it reads this
        // field.
        jsonWriter.beginObject();
        organizationAdapter.toJson(jsonWriter, customScalarAdapters, organization);
        jsonWriter.endObject();
    }
}
