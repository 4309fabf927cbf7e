/*
 * Reads and writes an activity node as a DirectedActivityNode with __typename, id, createdAt and
 * direction, plus optional Message and Call fragment data. fromJson first collects the four base
 * fields. Then, depending on the typename and config, it rewinds the reader and lets
 * MessageAdapter4 and ActivitySessionAdapter read the same object again for their fragments.
 * toJson writes the base fields and lets each present fragment adapter append its own fields to
 * the same object.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpression;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.telmelia.graphql.api.type.ActivityDirection;
import java.io.IOException;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

public final class ActivityEventAdapter implements Adapter {
    public static final ActivityEventAdapter INSTANCE;
    public static final List NAMES;

    static {
        ActivityEventAdapter activityeventadapter = new ActivityEventAdapter();
        INSTANCE = activityeventadapter;
        NAMES = CollectionsKt.listOf("__typename", "id", "createdAt", "direction");
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters config) throws IOException {

        reader.getClass();
        config.getClass();
        Set allowList = config.falseVariables;
        String typename = null;
        String id = null;
        Instant createdAt = null;
        ActivityDirection direction = null;
        while (true) {
            // Indices follow NAMES: 0 __typename, 1 id, 2 createdAt, 3 direction; any other result
            // ends the base pass.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                Adapter stringAdapter = Adapters.StringAdapter;
                typename = (String) stringAdapter.fromJson(reader, config);
            } else if (index == 1) {
                Adapter stringAdapter = Adapters.StringAdapter;
                id = (String) stringAdapter.fromJson(reader, config);
            } else if (index == 2) {
                InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
                Object object1 = Adapters.StringAdapter;
                createdAt = (Instant) instantAdapter.fromJson(reader, config);
            } else if (index == 3) {
                ValueAdapter directionAdapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                Object object1 = Adapters.StringAdapter;
                direction = (ActivityDirection) new ErrorAwareAdapter(directionAdapter).fromJson(reader, config);
            } else {
                // __typename is checked before the fragments because both fragment decisions use
                // it.
                if (typename == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                BooleanExpression messageCondition = AppUtils2.createStringSet("Message");
                Set openTypes = config.deferredFragmentIdentifiers;
                ActivityMessage onMessage;
                // The Message fragment is read only when AppUtils2.shouldAllow accepts the
                // "Message" condition for this typename, config.falseVariables and
                // config.deferredFragmentIdentifiers; otherwise onMessage stays null.
                if (AppUtils2.shouldAllow(messageCondition, allowList, typename, openTypes)) {
                    // rewind sends the reader back to the start of the object, so the fragment
                    // adapter sees every field again, including those the base pass already
                    // consumed.
                    reader.rewind();
                    onMessage = MessageAdapter4.fromJson(reader, config);
                } else {
                    onMessage = null;
                }

                ActivityCall onCall;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), allowList, typename, openTypes)) {
                    // A second rewind is needed because the Message pass may already have read to
                    // the end of the object.
                    reader.rewind();
                    onCall = ActivitySessionAdapter.fromJson(reader, config);
                } else {
                    onCall = null;
                }

                // The required base fields are checked after the fragments, in the order id,
                // createdAt, direction; the first null one goes to Assertions.missingField.
                if (id == null) {
                    Assertions.missingField(reader, "id");
                    throw null;
                } else if (createdAt == null) {
                    Assertions.missingField(reader, "createdAt");
                    throw null;
                } else if (direction == null) {
                    Assertions.missingField(reader, "direction");
                    throw null;
                }
                return new DirectedActivityNode(typename, id, createdAt, direction, onMessage, onCall);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters config, Object value) throws IOException {

        DirectedActivityNode activitymessage = (DirectedActivityNode) value;
        jsonWriter.getClass();
        config.getClass();
        activitymessage.getClass();
        jsonWriter.name("__typename");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(jsonWriter, config, activitymessage.__typename);
        jsonWriter.name("id");
        stringAdapter.toJson(jsonWriter, config, activitymessage.id);
        jsonWriter.name("createdAt");
        InstantAdapter.INSTANCE.toJson(jsonWriter, config, activitymessage.createdAt); jsonWriter.name("direction");
        // direction is written as its rawValue string without an adapter, so a null direction
        // fails with NullPointerException here.
        jsonWriter.value(activitymessage.direction.rawValue);
        ActivityMessage onMessage = activitymessage.onMessage;
        // Fragment fields go into the same object after the base fields, not under a key of their
        // own; an absent fragment writes nothing.
        if (onMessage != null) {
            MessageAdapter4.toJson(jsonWriter, config, onMessage);
        }

        ActivityCall activitycall = activitymessage.onCall;
        if (activitycall != null) {
            ActivitySessionAdapter.toJson(jsonWriter, config, activitycall);
        }

    }
}
