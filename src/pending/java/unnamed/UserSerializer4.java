package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserSerializer4 implements JsonAdapter {
    public static final UserSerializer4 INSTANCE = new UserSerializer4();
    /**
     * Order matters: selectName returns the index in this list, so 0 is id and 1 is
     * userOrganization.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "userOrganization"});

    @Override
    public Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        jsonReader.getClass();
        customScalarAdapters.getClass();
        OrganizationResponse result = null;
        String id = null;
        // Reads until selectName reports a name outside the list. A repeated field overwrites the
        // earlier value.
        while (true) {
            int n = jsonReader.selectName(FIELD_NAMES);
            if (n == 0) {
                id = (String) StringBuilders.readValue(Adapters.stringAdapter, jsonReader, customScalarAdapters);
                continue;
            }
            if (n != 1) break;
            result = (OrganizationResponse) StringBuilders.readObject(new NullableAdapter2(OrganizationJsonAdapter.INSTANCE, false), jsonReader, customScalarAdapters);
        }
        // Both fields are required. After missingField reports the absent one, throw null ends
        // this path either way.
        if (id == null) {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
        if (result != null) {
            return new MeProfile(id, result);
        }
        {
            JsonErrors.missingField(jsonReader, "userOrganization");
            throw null;
        }
    }

    @Override
    public void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object object) {
        MeProfile value = (MeProfile) object;
        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        jsonWriter.name("id");
        Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, value.id);
        jsonWriter.name("userOrganization");
        JsonAdapter organizationAdapter = OrganizationJsonAdapter.INSTANCE;
        OrganizationResponse organization = value.userOrganization;
        // The organization is wrapped in begin and end object here, so its adapter writes only the
        // bare fields.
        jsonWriter.beginObject();
        organizationAdapter.write(jsonWriter, customScalarAdapters, organization);
        jsonWriter.endObject();
    }
}
