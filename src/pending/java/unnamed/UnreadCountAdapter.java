package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnreadCountAdapter implements JsonAdapter {
    public static final UnreadCountAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        UnreadCountAdapter unreadCountAdapter = new UnreadCountAdapter();
        INSTANCE = unreadCountAdapter;
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "unreadConversationCount"});
    }

    @Override
    public final Object read(JsonReader2 jsonReader, CustomScalarAdapters customScalarAdapters) {
        String str = null;
        Integer num = null;
        while (true) {
            // Index 0 is "id" and 1 is "unreadConversationCount", matching the FIELD_NAMES order.
            // Any other result ends the loop, and repeated names overwrite earlier values.
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                num = (Integer) StringBuilders2.readInt(Adapters.intAdapter, jsonReader, customScalarAdapters);
            } else {
                str = (String) StringBuilders.readString(Adapters.stringAdapter, jsonReader, customScalarAdapters);
            }
        }
        // id is checked first, so when both fields are missing only "id" is reported.
        if (str == null) {
            JsonErrors.missingField(jsonReader, "id");
            throw null;
        }
        if (num != null) {
            return new PhoneChannel6(str, num.intValue());
        }
        JsonErrors.missingField(jsonReader, "unreadConversationCount");
        throw null;
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) {
        PhoneChannel6 phoneChannel6 = (PhoneChannel6) obj;
        // Fields are written in FIELD_NAMES order.
        jsonWriter.name("id");
        Adapters.stringAdapter.write(jsonWriter, customScalarAdapters, phoneChannel6.id);
        jsonWriter.name("unreadConversationCount");
        Adapters.intAdapter.write(jsonWriter, customScalarAdapters, Integer.valueOf(phoneChannel6.unreadConversationCount));
    }
}
