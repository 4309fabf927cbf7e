package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Reads and writes MeUser as JSON with the keys id, userOrganization and userGroups.
 */
public final class UserInfoJsonAdapter implements GraphQlAdapter {
    public static final UserInfoJsonAdapter INSTANCE;
    public static final List NAMES;

    static {
        UserInfoJsonAdapter userInfoJsonAdapter = new UserInfoJsonAdapter();
        INSTANCE = userInfoJsonAdapter;
        // Order matters: selectName returns the position in this list, so 0 is id, 1 is
        // userOrganization and 2 is userGroups.
        NAMES = CollectionsKt.listOf("id", "userOrganization", "userGroups");
    }

    @Override
    public final Object read(JsonReader2 jsonReader2, ScalarAdapters customScalarAdapters) {
        jsonReader2.getClass();
        customScalarAdapters.getClass();
        String str = null;
        UserOrganization2 userOrganization = null;
        List list = null;
        while (true) {
            // Any result other than 0, 1 or 2 ends the object, and the loop has no other exit.
            int selectName = jsonReader2.selectName(NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    if (selectName != 2) {
                        // All three fields are required, and the first one still null is reported.
                        if (str == null) {
                            JsonErrors.throwMissingField(jsonReader2, "id");
                            // Only reached if the helper returns; throw null then stops here with
                            // a NullPointerException.
                            throw null;
                        }
                        if (userOrganization == null) {
                            JsonErrors.throwMissingField(jsonReader2, "userOrganization");
                            throw null;
                        }
                        if (list == null) {
                            JsonErrors.throwMissingField(jsonReader2, "userGroups");
                            throw null;
                        }
                        return new MeUser(str, userOrganization, list);
                    }
                    UserGroupAdapter userGroupAdapter = UserGroupAdapter.INSTANCE;
                    ActivityStatusMapper stringAdapter = BuiltInAdapters.stringAdapter;
                    ObjectJsonAdapter objectJsonAdapter = new ObjectJsonAdapter(userGroupAdapter, false);
                    // Each list element is read as an object through UserGroupAdapter.
                    list = (List) ConcatFormatter.collectWith(new TypedDelegate(objectJsonAdapter, 0), jsonReader2, customScalarAdapters);
                }
                else {
                    OrganizationAdapter3 organizationAdapter3 = OrganizationAdapter3.INSTANCE;
                    ActivityStatusMapper stringAdapter2 = BuiltInAdapters.stringAdapter;
                    // Read as nullable, but a JSON null still fails the required check above.
                    userOrganization = (UserOrganization2) StringBuilderHelper.readNullable(new ObjectJsonAdapter(organizationAdapter3, false), jsonReader2, customScalarAdapters);
                }
            }
            else {
                str = (String) StringBuilderHelper.readRequired(BuiltInAdapters.stringAdapter, jsonReader2, customScalarAdapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, ScalarAdapters customScalarAdapters, Object obj) {
        MeUser meUser = (MeUser) obj;
        jsonWriter2.getClass();
        customScalarAdapters.getClass();
        meUser.getClass();
        jsonWriter2.name("id");
        BuiltInAdapters.stringAdapter.write(jsonWriter2, customScalarAdapters, meUser.id);
        // Keys are written in the same order as NAMES.
        jsonWriter2.name("userOrganization");
        GraphQlAdapter organizationAdapter3 = OrganizationAdapter3.INSTANCE;
        UserOrganization2 userOrganization2 = meUser.userOrganization;
        // The organization and each group are wrapped in their own JSON object.
        jsonWriter2.beginObject();
        organizationAdapter3.write(jsonWriter2, customScalarAdapters, userOrganization2);
        jsonWriter2.endObject();
        jsonWriter2.name("userGroups");
        GraphQlAdapter userGroupAdapter = UserGroupAdapter.INSTANCE;
        List list = (List) meUser.userGroups;
        jsonWriter2.beginArray();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object userGroup = it.next();
            jsonWriter2.beginObject();
            userGroupAdapter.write(jsonWriter2, customScalarAdapters, userGroup);
            jsonWriter2.endObject();
        }
        jsonWriter2.endArray();
    }
}
