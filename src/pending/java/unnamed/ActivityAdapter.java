package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityAdapter implements JsonAdapter {
    public static final List activityPath = CollectionsKt.listOf("activity");

    public static CallUpdateStatus readActivity(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        ActivityPayload activity = null;
        // Reads for as long as the next name is "activity"; if the key repeats, the last value
        // wins.
        while (jsonReader2.selectName(activityPath) == 0) {
            UniversalAdapter universalAdapter = Adapters.DEFAULT;
            activity = (ActivityPayload) StringBuilders.readWith(new NullableAdapter2(TypenameOnlyAdapter.INSTANCE, false), jsonReader2, keyedConfig);
        }
        // An absent key and an explicit null end the same way. This never returns null: if
        // missingField returns, throw null raises a NullPointerException.
        if (activity != null) {
            return new CallUpdateStatus(activity);
        }
        JsonErrors.missingField(jsonReader2, "activity");
        throw null;
    }

    public static void writeActivity(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, CallUpdateStatus callUpdateStatus) {
        jsonWriter2.name("activity");
        JsonAdapter adapter = TypenameOnlyAdapter.INSTANCE;
        UniversalAdapter universalAdapter = Adapters.DEFAULT;
        ActivityPayload value = callUpdateStatus.activity;
        // The payload is written inside its own object under the "activity" name.
        jsonWriter2.beginObject();
        adapter.write(jsonWriter2, keyedConfig, value);
        jsonWriter2.endObject();
    }
}
