/*
 * Apollo JSON adapter that reads and writes a MeUser made of a string id, a UserOrganization2 and
 * a list of groups. fromJson loops over the object's names and fills whichever of the three values
 * matches. Once selectName reports no further listed name, it builds the result and requires all
 * three values to be present. toJson writes the fields in the same order, delegating the
 * organization to OrganizationAdapter3 and each group to GroupAdapter3, each inside its own JSON
 * object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserInfoJsonAdapter implements Adapter {
    public static final UserInfoJsonAdapter INSTANCE;
    /**
     * The order of these names matters: selectName returns a position in this list, so 0 is id, 1
     * is userOrganization and 2 is userGroups.
     */
    public static final List NAMES;

    static {
        UserInfoJsonAdapter userInfoJsonAdapter = new UserInfoJsonAdapter();
        INSTANCE = userInfoJsonAdapter;
        NAMES = CollectionsKt.listOf("id", "userOrganization", "userGroups");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters) throws IOException {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        UserOrganization2 userOrganization = null;
        List list = null;
        // A name that repeats overwrites the earlier value, so the last occurrence in the object
        // wins.
        while (true) {
            int selectName = jsonReader2.selectName(NAMES);
            // Any selectName result other than 0, 1 or 2 leaves the loop through the presence
            // checks below.
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // Each required value must have been seen; Assertions.missingField throws,
                        // so the throw null after it is never reached.
                        if (str == null) {
                            Assertions.missingField(jsonReader2, "id");
                            throw null;
                        }
                        if (userOrganization == null) {
                            Assertions.missingField(jsonReader2, "userOrganization");
                            throw null;
                        }
                        if (list == null) {
                            Assertions.missingField(jsonReader2, "userGroups");
                            throw null;
                        }
                        return new MeUser(str, userOrganization, list);
                    }
                    GroupAdapter3 userGroupAdapter = GroupAdapter3.INSTANCE;
                    Adapter stringAdapter = Adapters.StringAdapter;
                    // Groups are read as a list of objects through ObjectAdapter with buffered set
                    // to false, and each element is handled by GroupAdapter3.
                    ObjectAdapter objectJsonAdapter = new ObjectAdapter(userGroupAdapter, false);
                    list = (List) new ListAdapter(objectJsonAdapter).fromJson(jsonReader2, customScalarAdapters);
                }
                else {
                    OrganizationAdapter3 organizationAdapter3 = OrganizationAdapter3.INSTANCE;
                    Adapter stringAdapter2 = Adapters.StringAdapter;
                    userOrganization = (UserOrganization2) new ObjectAdapter(organizationAdapter3, false).fromJson(jsonReader2, customScalarAdapters);
                }
            }
            else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        // The value is cast to MeUser, and the writer, adapters and value are null-checked up
        // front, so a wrong type fails before anything is written.
        MeUser meUser = (MeUser) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        meUser.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, customScalarAdapters, meUser.id);
        jsonWriter2.name("userOrganization");
        Adapter organizationAdapter3 = OrganizationAdapter3.INSTANCE;
        UserOrganization2 userOrganization2 = meUser.userOrganization;
        // The object braces are written here around OrganizationAdapter3's output, mirroring the
        // ObjectAdapter used when reading.
        jsonWriter2.beginObject();
        organizationAdapter3.toJson(jsonWriter2, customScalarAdapters, userOrganization2);
        jsonWriter2.endObject();
        jsonWriter2.name("userGroups");
        Adapter userGroupAdapter = GroupAdapter3.INSTANCE;
        List list = (List) meUser.userGroups;
        // An empty group list still produces an empty array; each group gets its own braces around
        // GroupAdapter3's output.
        jsonWriter2.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object userGroup = it.next();
            jsonWriter2.beginObject();
            userGroupAdapter.toJson(jsonWriter2, customScalarAdapters, userGroup);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
