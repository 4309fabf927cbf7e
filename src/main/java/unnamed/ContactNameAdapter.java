/*
 * Converts a contact record holding an id, a display name and a first name to and from GraphQL
 * JSON through Apollo's Adapter interface, used through the shared INSTANCE. toJson writes the
 * three fields as strings in a fixed order. fromJson accepts the keys in any order by matching
 * them against the keys list, and builds the record once the loop stops finding them. It fails if
 * any of the three fields was never read.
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

public final class ContactNameAdapter implements Adapter {
    public static final ContactNameAdapter INSTANCE = new ContactNameAdapter();

    /**
     * The order of this list fixes the indexes that selectName returns in fromJson: 0 for id, 1
     * for displayName and 2 for firstName.
     */
    public static final List<String> keys = CollectionsKt.listOf("id", "displayName", "firstName");

    @Override
    public final void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        Owner4 contactName = (Owner4) obj;
        jsonWriter2.getClass();
        keyedConfig.getClass();
        contactName.getClass();
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, contactName.id);
        jsonWriter2.name("displayName");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, contactName.displayName);
        jsonWriter2.name("firstName");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, contactName.firstName);
    }

    @Override
    public final Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String str = null;
        String str2 = null;
        String str3 = null;

        while (true) {
            // Any result other than 0, 1 or 2 is treated as the end of the object and leads to the
            // final checks. A key that appears twice keeps the last value read.
            int index = jsonReader2.selectName(keys);
            if (index != 0) {
                if (index != 1) {
                    if (index == 2) {
                        str3 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                    } else {
                        // The checks run in field order. If both id and firstName are absent, the
                        // error reported names id.
                        if (str == null) {
                            Assertions.missingField(jsonReader2, "id");
                            throw null;
                        }
                        if (str2 == null) {
                            Assertions.missingField(jsonReader2, "displayName");
                            throw null;
                        }
                        if (str3 != null) {
                            return new Owner4(str, str2, str3);
                        }
                        Assertions.missingField(jsonReader2, "firstName");
                        throw null;
                    }
                } else {
                    str2 = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
                }
            } else {
                str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }
}
