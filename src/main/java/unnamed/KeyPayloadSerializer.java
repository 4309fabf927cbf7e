/*
 * Converts between an AddressTemplate and a JSON object whose only read field is the string key,
 * through the Apollo Adapter interface, with one shared instance created at class initialization.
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

public final class KeyPayloadSerializer implements Adapter {
    public static final KeyPayloadSerializer INSTANCE_HOLDER;
    public static final List<String> requiredKeys;

    static {
        KeyPayloadSerializer keyPayloadSerializer = new KeyPayloadSerializer();
        INSTANCE_HOLDER = keyPayloadSerializer;
        requiredKeys = CollectionsKt.listOf("key");
    }

    @Override
    public Object fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        String str = null;
        // selectName returns 0 only for "key", the single entry in requiredKeys; any other result
        // stops reading, and a repeated key keeps its last value.
        while (jsonReader2.selectName(requiredKeys) == 0) {
            str = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
        }
        // A null str means no key was read, so the field is reported missing instead of building
        // an AddressTemplate with null.
        if (str == null) {
            Assertions.missingField(jsonReader2, "key");
            throw null;
        }
        return new AddressTemplate(str);
    }

    @Override
    public void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, Object obj) throws IOException {
        AddressTemplate addressTemplate = (AddressTemplate) obj;
        jsonWriter2.name("key");
        // The value comes straight from the AddressTemplate key field and is written as the lone
        // name/value pair, with no object start or end emitted here.
        Adapters.StringAdapter.toJson(jsonWriter2, keyedConfig, addressTemplate.key);
    }
}
