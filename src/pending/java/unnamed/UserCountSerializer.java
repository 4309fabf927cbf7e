package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UserCountSerializer implements GraphqlAdapter {
    public static final UserCountSerializer INSTANCE = new UserCountSerializer();
    public static final List RESPONSE_NAMES;

    @Override
    public final Object read(JsonReader2 jsonReader2, ScalarAdapters scalarAdapters) {
        Integer num = null;
        String str = null;
        while (true) {
            // selectName returns the index in RESPONSE_NAMES: 0 is userId, 1 is count, and any
            // other result is taken as the end of the object.
            int selectName = jsonReader2.selectName(RESPONSE_NAMES);
            if (selectName != 0) {
                if (selectName == 1) {
                    num = (Integer) StringBuilders2.readValue(ScalarTypeAdapters.INT_ADAPTER, jsonReader2, scalarAdapters);
                } else if (str != null) {
                    if (num == null) {
                        JsonErrors.missingField(jsonReader2, "count");
                        throw null;
                    }
                    return new UserCount(str, num);
                } else {
                    JsonErrors.missingField(jsonReader2, "userId");
                    throw null;
                }
            } else {
                str = (String) StringBuilders.read(ScalarTypeAdapters.STRING_ADAPTER, jsonReader2, scalarAdapters);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, ScalarAdapters scalarAdapters, Object obj) {
        UserCount userCount = (UserCount) obj;
        // Output order matches RESPONSE_NAMES: userId first, then count.
        jsonWriter2.name("userId");
        ScalarTypeAdapters.STRING_ADAPTER.write(jsonWriter2, scalarAdapters, userCount.userId);
        jsonWriter2.name("count");
        ScalarTypeAdapters.INT_ADAPTER.write(jsonWriter2, scalarAdapters, userCount.count);
    }

    static {
        // The order of this list must match the index checks in read.
        List<String> names = CollectionsKt.listOf("userId", "count");
        RESPONSE_NAMES = names;
    }
}
