package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserJsonAdapter4 implements JsonAdapter {
    public static final UserJsonAdapter4 INSTANCE = new UserJsonAdapter4();
    public static final List FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        User6 user6 = null;
        // Reads while the next name is "user". A repeated "user" overwrites the earlier one, and
        // any other name ends the loop.
        while (jsonReader.selectName(FIELD_NAMES) == 0) {
            UserFieldsAdapter userFieldsAdapter = UserFieldsAdapter.INSTANCE;
            ScalarAdapter stringAdapter = Adapters.stringAdapter;
            user6 = (User6) StringBuilders.readObject(new NullableSerializer(userFieldsAdapter, false), jsonReader, customScalarAdapters);
        }
        // An absent or null user is reported as a missing field rather than producing a Presence3.
        if (user6 != null) {
            return new Presence3(user6);
        }
        JsonErrors.missingField(jsonReader, "user");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        Presence3 presence3 = (Presence3) obj;
        jsonWriter.name("user");
        JsonAdapter userFieldsAdapter = UserFieldsAdapter.INSTANCE;
        ScalarAdapter stringAdapter = Adapters.stringAdapter;
        User6 user6 = presence3.user;
        // The user fields are written inside their own object.
        jsonWriter.beginObject();
        userFieldsAdapter.write(jsonWriter, customScalarAdapters, user6);
        jsonWriter.endObject();
    }
}
