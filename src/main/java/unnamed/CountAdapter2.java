/*
 * Converts between a JSON object holding one integer field, "count", and a TypingUsers value, used
 * through the shared INSTANCE. fromJson reads fields until the reader stops matching "count", and
 * toJson writes that single name and value.
 */
package unnamed;

import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CountAdapter2 implements Adapter {
    public static final CountAdapter2 INSTANCE = new CountAdapter2();
    public static final List FIELD_NAMES = CollectionsKt.listOf("count");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Integer num = null;
        // selectName returns the position of the current name in FIELD_NAMES, and only 0 keeps the
        // loop going. If "count" appears twice, the later value wins.
        while (jsonReader2.selectName(FIELD_NAMES) == 0) {
            num = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, keyedConfig);
        }
        if (num != null) {
            return new TypingUsers(num);
        }
        // A null here means "count" was never read. missingField throws, so the throw below is
        // never reached.
        Assertions.missingField(jsonReader2, "count");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        TypingUsers typingUsers = (TypingUsers) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        typingUsers.getClass();
        jsonWriter2.name("count");
        Adapters.IntAdapter.toJson(jsonWriter2, keyedConfig, typingUsers.count);
    }
}
