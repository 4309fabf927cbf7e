/*
 * Converts a PhoneChannel6 to and from a JSON object with two required fields, a string id and an
 * integer unreadConversationCount. fromJson loops over the keys and keeps the latest value of
 * each, then checks that both are present. toJson writes the same two names in a fixed order.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UnreadCountAdapter implements Adapter {
    public static final UnreadCountAdapter INSTANCE;
    public static final List FIELD_NAMES;

    static {
        UnreadCountAdapter unreadCountAdapter = new UnreadCountAdapter();
        INSTANCE = unreadCountAdapter;
        // This order fixes the indexes selectName returns: 0 means id and 1 means
        // unreadConversationCount.
        FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "unreadConversationCount"});
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws IOException {
        String str = null;
        Integer num = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            // Any index other than 0 or 1 ends the loop.
            if (index != 0) {
                if (index != 1) {
                    break;
                }
                num = (Integer) Adapters.IntAdapter.fromJson(jsonReader, customScalarAdapters);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
        // id is checked first, so {} fails on id, while {"id":"a"} fails on
        // unreadConversationCount.
        if (str == null) {
            Assertions.missingField(jsonReader, "id");
            throw null;
        }
        if (num != null) {
            return new PhoneChannel6(str, num.intValue());
        }
        Assertions.missingField(jsonReader, "unreadConversationCount");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object obj) throws IOException {
        PhoneChannel6 phoneChannel6 = (PhoneChannel6) obj;
        jsonWriter.name("id");
        // The fields are written without beginObject or endObject around them.
        Adapters.StringAdapter.toJson(jsonWriter, customScalarAdapters, phoneChannel6.id);
        jsonWriter.name("unreadConversationCount");
        Adapters.IntAdapter.toJson(jsonWriter, customScalarAdapters, Integer.valueOf(phoneChannel6.unreadConversationCount));
    }
}
