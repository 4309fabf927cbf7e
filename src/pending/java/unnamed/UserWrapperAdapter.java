package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserWrapperAdapter implements JsonAdapter {
    public static final UserWrapperAdapter INSTANCE = new UserWrapperAdapter();

    public static final List USER_FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public final Object read(JsonReader2 jsonReader, KeyedConfig customScalarAdapters) {

        jsonReader.getClass();
        customScalarAdapters.getClass();
        UserData user = null;

        // Reads while the next name is "user". A repeated field overwrites the earlier value, and
        // the first other name ends the loop.
        while (jsonReader.selectName(USER_FIELD_NAMES) == 0) {
            UserDataAdapter userAdapter = UserDataAdapter.INSTANCE;
            ScalarAdapter universal = Adapters.UNIVERSAL;
            user = (UserData) StringBuilders.readWith(new NullableAdapter2(userAdapter, false), jsonReader, customScalarAdapters);
        }

        // An absent or null user is an error. If missingField returns, throw null raises a
        // NullPointerException.
        if (user == null) {
            JsonErrors.missingField(jsonReader, "user");
            throw null;
        }

        return new UserWrapper(user);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig customScalarAdapters, Object value) {
        UserWrapper value2 = (UserWrapper) value;

        jsonWriter.getClass();
        customScalarAdapters.getClass();
        value2.getClass();

        jsonWriter.name("user");
        JsonAdapter userAdapter = UserDataAdapter.INSTANCE;
        ScalarAdapter universal = Adapters.UNIVERSAL;
        final UserData data = value2.user;
        // The nested adapter is wrapped in begin/endObject here, so it writes only the user's
        // fields.
        jsonWriter.beginObject();
        userAdapter.write(jsonWriter, customScalarAdapters, data);
        jsonWriter.endObject();
    }
}
