/*
 * Singleton Apollo adapter that reads and writes ContactsV2Data2, whose only JSON field is the
 * integer "totalMatches". Like the other field adapters here, it works inside an object the caller
 * has already opened and writes no braces of its own.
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

public final class TotalMatchesSerializer implements Adapter {

    public static final TotalMatchesSerializer INSTANCE = new TotalMatchesSerializer();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("totalMatches");

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        Integer num = null;
        // Repeated keys overwrite num, so the last one wins. The loop stops when selectName
        // returns anything but 0.
        while (jsonReader2.selectName(RESPONSE_NAMES) == 0) {
            num = (Integer) Adapters.IntAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // num stays null only when the key never appeared, and that case goes to
        // Assertions.missingField.
        if (num != null) {
            return new ContactsV2Data2(num);
        }
        Assertions.missingField(jsonReader2, "totalMatches");
        throw null;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        // The cast throws ClassCastException for any value that is not a ContactsV2Data2. A null
        // value fails at the getClass check below.
        ContactsV2Data2 contactsV2Data2 = (ContactsV2Data2) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactsV2Data2.getClass();
        jsonWriter2.name("totalMatches");
        Adapters.IntAdapter.toJson(jsonWriter2, keyedConfig, contactsV2Data2.totalMatches);
    }
}
