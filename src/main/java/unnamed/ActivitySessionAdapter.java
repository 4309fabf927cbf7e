/*
 * Reads and writes an ActivityCall as a JSON object through Apollo adapters. fromJson scans field
 * names against FIELD_NAMES and decodes each one through its own adapter into a local variable. It
 * then checks the required fields and builds the result. toJson writes the same five fields back
 * in a fixed order. Nested objects go through ObjectAdapter wrappers around the singleton
 * adapters, and activityThread is the only field that may be null in either direction.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.exception.ApolloGraphQLException;
import java.io.IOException;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ActivitySessionAdapter {

    /**
     * Order is significant: selectName returns a position in this list and fromJson branches on
     * that number, so reordering entries means renumbering the branches.
     */
    public static final List FIELD_NAMES = CollectionsKt.listOf("id", "from", "activityThread", "durationSeconds", "status");

    public static ActivityCall fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        // getClass on each argument works as a null check, so a null reader or adapters object
        // throws NullPointerException before anything is read.
        reader.getClass();
        customScalarAdapters.getClass();
        String id = null;
        Integer durationSeconds = null;
        ParticipantFrom3 from = null;
        ActivityThread activityThread = null;
        CallStatus status = null;
        while (true) {
            // Any index other than 0 to 4 ends the loop, and a field that appears twice overwrites
            // the earlier value.
            int index = reader.selectName(ActivitySessionAdapter.FIELD_NAMES);
            if (index == 0) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                from = (ParticipantFrom3) new ObjectAdapter(
                        TypenameWrappedActionAdapter.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                Object activityThreadResult = null;
                try {
                    activityThreadResult = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(
                            ActivityThreadAdapter.INSTANCE, true))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException unused) {
                    // a field error leaves the value null
                }
                // activityThread is left out of the required checks below, so a null or failed
                // value still yields an ActivityCall.
                activityThread = (ActivityThread) activityThreadResult;
            } else if (index == 3) {
                durationSeconds = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 4) {
                status = (CallStatus) new ObjectAdapter(
                        CallStatusAdapter4.INSTANCE, true).fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        // Required fields are checked in the order id, from, durationSeconds, status, and
        // Assertions.missingField throws for the first absent one; for example, an object with
        // only id and status reports from, not durationSeconds.
        if (id == null) {
            Assertions.missingField(reader, "id");
            throw null;
        } else if (from == null) {
            Assertions.missingField(reader, "from");
            throw null;
        } else if (durationSeconds == null) {
            Assertions.missingField(reader, "durationSeconds");
            throw null;
        } else if (status == null) {
            Assertions.missingField(reader, "status");
            throw null;
        } else {
            return new ActivityCall(id, from, activityThread, durationSeconds, status);
        }
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ActivityCall value) throws IOException {
        writer.getClass();
        customScalarAdapters.getClass();
        value.getClass();
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("from");
        Adapter fromAdapter = new ObjectAdapter(TypenameWrappedActionAdapter.INSTANCE, true);
        fromAdapter.toJson(writer, customScalarAdapters, value.from);
        writer.name("activityThread");
        Adapter activityThreadAdapter = new ObjectAdapter(ActivityThreadAdapter.INSTANCE, true);
        ActivityThread activityThreadValue = value.activityThread;
        // A null activityThread is written as an explicit JSON null, so the key is always present
        // in the output.
        if (activityThreadValue == null) {
            writer.nullValue();
        } else {
            activityThreadAdapter.toJson(writer, customScalarAdapters, activityThreadValue);
        }
        writer.name("durationSeconds");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.durationSeconds);
        writer.name("status");
        Adapter statusAdapter = new ObjectAdapter(CallStatusAdapter4.INSTANCE, true);
        statusAdapter.toJson(writer, customScalarAdapters, value.status);
    }
}
