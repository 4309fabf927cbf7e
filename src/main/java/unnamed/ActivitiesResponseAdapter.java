/*
 * Converts a JSON object with "id" and "activities" fields to and from a Conversation6. fromJson
 * reads names one at a time until selectName returns an index outside this list, then requires
 * both fields. toJson writes the same two fields in the same order. The activity list is parsed
 * and written through ActivityListAdapter, with the object braces supplied around it.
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

public final class ActivitiesResponseAdapter implements Adapter {
    public static final ActivitiesResponseAdapter INSTANCE = new ActivitiesResponseAdapter();
    /**
     * selectName returns a name's position in this list, so 0 means "id" and 1 means "activities";
     * reordering the list changes which branch in fromJson handles each name.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "activities"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters context) throws IOException {
        String str = null;
        ActivityList activityList = null;
        while (true) {
            int selectName = reader.selectName(FIELD_NAMES);
            if (selectName != 0) {
                if (selectName != 1) {
                    // Any other index ends the loop, and the required-field checks below then run.
                    break;
                }
                ActivityListAdapter activityListAdapter = ActivityListAdapter.INSTANCE;
                Adapter universalAdapter = Adapters.StringAdapter;
                activityList = (ActivityList) new ObjectAdapter(activityListAdapter, false).fromJson(reader, context);
            } else {
                str = (String) Adapters.StringAdapter.fromJson(reader, context);
            }
        }
        // The checks run in field order, so when both fields are absent only "id" is reported.
        // Assertions.missingField raises the error itself.
        if (str == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (activityList != null) {
            return new Conversation6(str, activityList);
        } else {
            Assertions.missingField(reader, "activities");
            throw null;
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters context, Object obj) throws IOException {
        Conversation6 conversation6 = (Conversation6) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, context, conversation6.id);
        writer.name("activities");
        Adapter activityListAdapter = ActivityListAdapter.INSTANCE;
        ActivityList activities = conversation6.activities;
        // The read side gets its braces from ObjectAdapter, and here they are written by hand
        // around ActivityListAdapter, which writes only the fields inside the object.
        writer.beginObject();
        activityListAdapter.toJson(writer, context, activities);
        writer.endObject();
    }
}
