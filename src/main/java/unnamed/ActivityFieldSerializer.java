/*
 * Converts a CallUpdateAlternate to and from a JSON object with one "activity" field, and hands
 * the nested object to ActivityRefAdapter. fromJson reads fields from an object the caller has
 * already opened. It stops when selectName stops matching "activity", then builds the result.
 * toJson writes only the field name and its nested object, so the caller must open and close the
 * enclosing object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityFieldSerializer {

    /**
     * selectName returns the index of the matched name in this list, so 0 means "activity".
     */
    public static final List RESPONSE_NAMES = CollectionsKt.listOf("activity");

    public static CallUpdateAlternate fromJson(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        // Calling getClass on each argument makes a null argument fail at once with
        // NullPointerException.
        jsonReader2.getClass();
        keyedConfig.getClass();
        ActivityRef activityRef = null;
        // A repeated "activity" key is parsed again and the last value wins. The loop ends on any
        // index other than 0.
        while (jsonReader2.selectName(ActivityFieldSerializer.RESPONSE_NAMES) == 0) {
            ActivityRefAdapter activityRefAdapter = ActivityRefAdapter.INSTANCE;
            Adapter stringAdapter = Adapters.StringAdapter;
            activityRef = (ActivityRef) new ObjectAdapter(activityRefAdapter, false).fromJson(jsonReader2, keyedConfig);
        }
        if (activityRef == null) {
            Assertions.missingField(jsonReader2, "activity");
            throw null;
        }
        return new CallUpdateAlternate(activityRef);
    }

    public static void toJson(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, CallUpdateAlternate callUpdateAlternate) throws IOException {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        callUpdateAlternate.getClass();
        jsonWriter2.name("activity");
        Adapter activityAdapter = ActivityRefAdapter.INSTANCE;
        Adapter stringAdapter = Adapters.StringAdapter;
        ActivityRef activityRef = callUpdateAlternate.activity;
        // ActivityRefAdapter writes only the members of the object, so this begin/end pair
        // supplies the braces of the nested object.
        jsonWriter2.beginObject();
        activityAdapter.toJson(jsonWriter2, keyedConfig, activityRef);
        jsonWriter2.endObject();
    }
}
