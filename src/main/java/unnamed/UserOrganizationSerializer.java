/*
 * Singleton adapter that maps CurrentUserInfo2 to and from a JSON object with a string "id" and a
 * nested "userOrganization" object, which OrganizationDataAdapter handles. fromJson accepts the
 * two fields in either order and builds the result only after selectName reports no further known
 * name. toJson always writes them in a fixed order, id first, with braces around the nested
 * object.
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

public final class UserOrganizationSerializer implements Adapter {

    public static final UserOrganizationSerializer INSTANCE = new UserOrganizationSerializer();

    /**
     * The position in this list is what selectName returns: 0 is "id" and 1 is "userOrganization".
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "userOrganization"});

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        OrganizationResult userOrganization = null;
        while (true) {
            int selectedIndex = jsonReader2.selectName(RESPONSE_NAMES);
            // After an id is read, control falls past the if to the next loop pass, just as the
            // explicit continue does on the organization branch. A repeated key keeps its last
            // value.
            if (selectedIndex == 0) {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                if (selectedIndex == 1) {
                    OrganizationDataAdapter organizationDataAdapter = OrganizationDataAdapter.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    userOrganization = (OrganizationResult) new ObjectAdapter(organizationDataAdapter, false).fromJson(jsonReader2, keyedConfig);
                    continue;
                } else {
                    // Any other index ends the object. id is checked first, so an object missing
                    // both fields is reported as missing "id".
                    if (str == null) {
                        Assertions.missingField(jsonReader2, "id");
                        throw null;
                    }
                    if (userOrganization == null) {
                        Assertions.missingField(jsonReader2, "userOrganization");
                        throw null;
                    }
                    return new CurrentUserInfo2(str, userOrganization);
                }
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        CurrentUserInfo2 currentUserInfo2 = (CurrentUserInfo2) obj;
        // getClass on each argument turns a null argument into an immediate NullPointerException.
        jsonWriter2.getClass();
        keyedConfig.getClass();
        currentUserInfo2.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, currentUserInfo2.userId);
        jsonWriter2.name("userOrganization");
        Adapter organizationAdapter = OrganizationDataAdapter.INSTANCE;
        OrganizationResult userOrganization = currentUserInfo2.userOrganization;
        // OrganizationDataAdapter writes only the members, so the braces of the nested object are
        // written here.
        jsonWriter2.beginObject();
        organizationAdapter.toJson(jsonWriter2, keyedConfig, userOrganization);
        jsonWriter2.endObject();
    }
}
