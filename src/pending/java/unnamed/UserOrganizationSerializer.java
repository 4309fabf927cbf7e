package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserOrganizationSerializer implements JsonAdapter {

    public static final UserOrganizationSerializer INSTANCE = new UserOrganizationSerializer();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf((Object[]) new String[]{"id", "userOrganization"});

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        UserOrganization userOrganization = null;
        // Loops until a name outside the list appears. A repeated key keeps the last value.
        while (true) {
            int selectedIndex = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectedIndex == 0) {
                str = (String) StringBuilders.readValue(Adapters.StringAdapter, jsonReader2, keyedConfig);
            } else {
                if (selectedIndex == 1) {
                    OrganizationDataAdapter organizationDataAdapter = OrganizationDataAdapter.INSTANCE;
                    UniversalAdapter stringAdapter = Adapters.StringAdapter;
                    userOrganization = (UserOrganization) StringBuilders.readObject(new NullableAdapter2(organizationDataAdapter, false), jsonReader2, keyedConfig);
                    // Skips the check below so the next name is read.
                    continue;
                } else {
                    // Both fields are required, whatever order they arrived in. Only a
                    // non-matching name triggers this check.
                    if (str == null) {
                        // missingField is expected to throw. If it returns, throw null still ends
                        // this path with a NullPointerException.
                        JsonErrors.missingField(jsonReader2, "id");
                        throw null;
                    }
                    if (userOrganization == null) {
                        JsonErrors.missingField(jsonReader2, "userOrganization");
                        throw null;
                    }
                    return new CurrentUserInfo2(str, userOrganization);
                }
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        CurrentUserInfo2 currentUserInfo2 = (CurrentUserInfo2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        currentUserInfo2.getClass();
        // Fields are written in the same order as RESPONSE_NAMES.
        jsonWriter2.name("id");
        Adapters.StringAdapter.write(jsonWriter2, keyedConfig, currentUserInfo2.id);
        jsonWriter2.name("userOrganization");
        JsonAdapter organizationAdapter = OrganizationDataAdapter.INSTANCE;
        UserOrganization userOrganization = currentUserInfo2.userOrganization;
        // The organization is nested as an object, so the begin and end calls must stay paired
        // around the adapter write.
        jsonWriter2.beginObject();
        organizationAdapter.write(jsonWriter2, keyedConfig, userOrganization);
        jsonWriter2.endObject();
    }
}
