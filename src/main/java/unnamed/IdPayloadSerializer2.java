/*
 * Converts between a CurrentUser and a JSON object whose only read field is the string id, through
 * the Apollo Adapter interface, using one shared instance and the field-name list the reader
 * matches against.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IdPayloadSerializer2 implements Adapter {
    public static final IdPayloadSerializer2 INSTANCE_HOLDER;
    public static final List<String> requiredKeys;

    static {
        IdPayloadSerializer2 idPayloadSerializer2 = new IdPayloadSerializer2();
        INSTANCE_HOLDER = idPayloadSerializer2;
        requiredKeys = CollectionsKt.listOf("id");
    }

    @Override
    public Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        // requiredKeys holds only "id", so selectName returns 0 exactly when the next name is id;
        // any other result ends the loop, and a repeated id keeps the last value read.
        while (jsonReader2.selectName(requiredKeys) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // With no id read, str stays null and the missing field is reported; throw null would
        // raise a NullPointerException if that report ever returned.
        if (str == null) {
            Assertions.missingField(jsonReader2, "id");
            throw null;
        }
        return new CurrentUser(str);
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        CurrentUser currentUser = (CurrentUser) obj;
        // Only the name and value are written here, with no beginObject or endObject call.
        jsonWriter2.name("id");
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, currentUser.getId());
    }
}
