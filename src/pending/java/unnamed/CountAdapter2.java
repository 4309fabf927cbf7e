package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountAdapter2 implements JsonAdapter {
    public static final CountAdapter2 INSTANCE = new CountAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("count");

    @Override
    public final Object read(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Integer num = null;
        // Reading stops at the first name other than count. If count repeats, the last value wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            num = (Integer) StringBuilders2.readValue(oj.b, jsonReader2, keyedConfig);
        }
        // count is required. If missingField returns, throw null still raises
        // NullPointerException, so no object without a count is returned.
        if (num != null) {
            return new TypingUsers(num);
        }
        JsonErrors.missingField(jsonReader2, "count");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, Object obj) {
        TypingUsers typingUsers = (TypingUsers) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        typingUsers.getClass();
        jsonWriter2.name("count");
        oj.b.write(jsonWriter2, keyedConfig, typingUsers.count);
    }
}
