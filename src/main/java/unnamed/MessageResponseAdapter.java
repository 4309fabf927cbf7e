/*
 * Reads and writes an AlertActivity made of a __typename, an id and an optional message fragment.
 * fromJson reads the two plain fields in the loop. Once no field matches, it checks __typename and
 * asks AppUtils2.shouldAllow whether the "Message" fragment applies for that typename under the
 * configured false variables and deferred fragment identifiers. If it does, the reader is rewound
 * and MessageJsonAdapter reads the same object again. toJson mirrors this: it writes the two
 * fields, then lets MessageJsonAdapter add its fields to the same object when onMessage is
 * present.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class MessageResponseAdapter {
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id"});

    public static AlertActivity fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        jsonReader2.getClass();
        keyedConfig.getClass();
        String typename = null;
        String id = null;
        while (true) {
            int selectCompiledNotifySocketProduction = jsonReader2.selectName(FIELD_NAMES);
            if (selectCompiledNotifySocketProduction != 0) {
                if (selectCompiledNotifySocketProduction != 1) {
                    // __typename is required before the fragment decision can be made. Its absence
                    // goes through CoroutineErrors rather than Assertions.missingField.
                    if (typename == null) {
                        CoroutineErrors.throwIllegalStateMessage("__typename was not found");
                        return null;
                    }
                    OnMessageEvent messageEvent = null;
                    if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Message"), keyedConfig.falseVariables, typename, keyedConfig.deferredFragmentIdentifiers)) {
                        // Rewinding returns the reader to the start of the current object, so the
                        // fragment adapter sees every field, including those already consumed by
                        // this loop.
                        jsonReader2.rewind();
                        messageEvent = MessageJsonAdapter.fromJson(jsonReader2, keyedConfig);
                    }
                    // The id check comes after the fragment read. An object whose typename matches
                    // but lacks an id still fails, after the fragment has been parsed.
                    if (id != null) {
                        return new AlertActivity(typename, id, messageEvent);
                    }
                    Assertions.missingField(jsonReader2, "id");
                    throw null;
                }
                id = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            } else {
                typename = (String) Adapters.StringAdapter.fromJson(jsonReader2, keyedConfig);
            }
        }
    }

    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, AlertActivity alertActivity) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        alertActivity.getClass();
        jsonWriter2.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter2, keyedConfig, alertActivity.get__typename());
        jsonWriter2.name("id");
        stringAdapter.toJson(jsonWriter2, keyedConfig, alertActivity.getId());
        OnMessageEvent messageEvent = alertActivity.onMessage;
        // No separate key is written for the fragment; its fields are merged into the object being
        // written.
        if (messageEvent != null) {
            MessageJsonAdapter.toJson(jsonWriter2, keyedConfig, messageEvent);
        }
    }
}
