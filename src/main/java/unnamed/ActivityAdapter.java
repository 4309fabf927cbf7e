/*
 * Converts between a JSON object with one "activity" field and a CallUpdateStatus, handing the
 * nested object to TypenameOnlyAdapter in both directions. The two methods are symmetric:
 * readActivity expects the field name that writeActivity emits.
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

public abstract class ActivityAdapter {
    public static final List activityPath = CollectionsKt.listOf("activity");

    public static CallUpdateStatus readActivity(JsonReader jsonReader2, CustomScalarAdapters keyedConfig) throws IOException {
        TypenameOnly activity = null;
        // selectName returns 0 only for "activity", the sole entry of activityPath. If the field
        // repeats, each pass overwrites activity, so the last occurrence wins.
        while (jsonReader2.selectName(activityPath) == 0) {
            Adapter universalAdapter = Adapters.StringAdapter;
            activity = (TypenameOnly) new ObjectAdapter(TypenameOnlyAdapter.INSTANCE, false).fromJson(jsonReader2, keyedConfig);
        }
        if (activity != null) {
            return new CallUpdateStatus(activity);
        }
        // Reached when "activity" never matched. The throw null that follows means the method
        // never returns without a CallUpdateStatus.
        Assertions.missingField(jsonReader2, "activity");
        throw null;
    }

    public static void writeActivity(JsonWriter jsonWriter2, CustomScalarAdapters keyedConfig, CallUpdateStatus callUpdateStatus) throws IOException {
        jsonWriter2.name("activity");
        Adapter adapter = TypenameOnlyAdapter.INSTANCE;
        Adapter universalAdapter = Adapters.StringAdapter;
        TypenameOnly value = callUpdateStatus.activity;
        jsonWriter2.beginObject();
        adapter.toJson(jsonWriter2, keyedConfig, value);
        jsonWriter2.endObject();
    }
}
