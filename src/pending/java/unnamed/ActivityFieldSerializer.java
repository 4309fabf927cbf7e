package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivityFieldSerializer implements JsonAdapter {

    public static final List RESPONSE_NAMES = CollectionsKt.listOf("activity");

    public static CallUpdateAlternate fromJson(JsonReader2 jsonReader2, KeyedConfig keyedConfig) {
        jsonReader2.getClass();
        keyedConfig.getClass();
        ActivityRef activityRef = null;
        // Reads while the next name is "activity", so a repeated key keeps the last value. The
        // first other name ends the loop.
        while (jsonReader2.selectName(ActivityFieldSerializer.RESPONSE_NAMES) == 0) {
            ActivityRefAdapter activityRefAdapter = ActivityRefAdapter.INSTANCE;
            UniversalAdapter stringAdapter = Adapters.StringAdapter;
            activityRef = (ActivityRef) StringBuilders.readObject(new NullableAdapter2(activityRefAdapter, false), jsonReader2, keyedConfig);
        }
        if (activityRef == null) {
            // missingField is expected to throw. If it returns, throw null still ends this path
            // with a NullPointerException.
            JsonErrors.missingField(jsonReader2, "activity");
            throw null;
        }
        return new CallUpdateAlternate(activityRef);
    }

    public static void toJson(JsonWriter2 jsonWriter2, KeyedConfig keyedConfig, CallUpdateAlternate callUpdateAlternate) {
        jsonWriter2.getClass();
        keyedConfig.getClass();
        callUpdateAlternate.getClass();
        jsonWriter2.name("activity");
        JsonAdapter activityAdapter = ActivityRefAdapter.INSTANCE;
        UniversalAdapter stringAdapter = Adapters.StringAdapter;
        ActivityRef activityRef = callUpdateAlternate.activity;
        // The activity is written as a nested object, so the begin and end calls must stay paired
        // around the adapter write.
        jsonWriter2.beginObject();
        activityAdapter.write(jsonWriter2, keyedConfig, activityRef);
        jsonWriter2.endObject();
    }
}
