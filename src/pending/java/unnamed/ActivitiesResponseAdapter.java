package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Maps a Conversation6 with an id and an activities object. Both are required.
 */
public final class ActivitiesResponseAdapter implements JsonAdapter {
    public static final ActivitiesResponseAdapter INSTANCE = new ActivitiesResponseAdapter();
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "activities"});

    @Override
    public final Object read(JsonReader2 reader, AdapterContext context) {
        String str = null;
        ActivityList activityList = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            // Index 0 reads id, 1 reads activities, and any other index ends the loop.
            if (selectName != 0) {
                if (selectName != 1) {
                    break;
                }
                ActivityListAdapter activityListAdapter = ActivityListAdapter.INSTANCE;
                UniversalAdapter universalAdapter = BuiltInAdapters.STRING_ADAPTER;
                activityList = (ActivityList) AdapterSupport.readObject(new NullableAdapter2(activityListAdapter, false), reader, context);
            } else {
                str = (String) AdapterSupport.readRequired(BuiltInAdapters.STRING_ADAPTER, reader, context);
            }
        }
        // id is checked first, so when both fields are missing only id is reported.
        if (str == null) {
            JsonErrors.missingField(reader, "id");
            throw null;
        } else if (activityList != null) {
            return new Conversation6(str, activityList);
        } else {
            JsonErrors.missingField(reader, "activities");
            throw null;
        }
    }

    @Override
    public final void write(JsonWriter2 writer, AdapterContext context, Object obj) {
        Conversation6 conversation6 = (Conversation6) obj;
        writer.name("id");
        BuiltInAdapters.STRING_ADAPTER.write(writer, context, conversation6.id);
        writer.name("activities");
        JsonAdapter activityListAdapter = ActivityListAdapter.INSTANCE;
        ActivityList activities = conversation6.activities;
        // The adapter writes only the members, so the braces for activities are added here.
        writer.beginObject();
        activityListAdapter.write(writer, context, activities);
        writer.endObject();
    }
}
