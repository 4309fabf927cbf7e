package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads an activity with a __typename. Message and Call fragment fields are read when the typename
 * passes the allowlist and blocklist in config.
 */
public final class ActivityEventAdapter implements JsonAdapter {
    public static final ActivityEventAdapter INSTANCE;
    public static final List NAMES;

    static {
        ActivityEventAdapter activityeventadapter = new ActivityEventAdapter();
        INSTANCE = activityeventadapter;
        NAMES = CollectionsKt.listOf("__typename", "id", "createdAt", "direction");
    }

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig config) {

        reader.getClass();
        config.getClass();
        Set allowList = config.allowlist;
        String typename = null;
        String id = null;
        Instant createdAt = null;
        ActivityDirection direction = null;
        while (true) {
            // Indices 0 to 3 match NAMES. Any other result stops the scan and starts fragment
            // handling.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                StringAdapter stringAdapter = Adapters.STRING;
                typename = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else if (index == 1) {
                StringAdapter stringAdapter = Adapters.STRING;
                id = (String) StringBuilders.readValue(stringAdapter, reader, config);
            } else if (index == 2) {
                DateTimeAdapter instantAdapter = HomeComposablesKt.emptyState;
                Object object1 = Adapters.STRING;
                createdAt = (Instant) StringBuilders.readWithDescriptor(instantAdapter, reader, config);
            } else if (index == 3) {
                ValueAdapter directionAdapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                Object object1 = Adapters.STRING;
                direction = (ActivityDirection) new MultiRoleHolder(directionAdapter).read(reader, config);
            } else {
                // __typename is required before any fragment can be chosen. The return is only
                // reached if the call above returns normally.
                if (typename == null) {
                    ImageHelper.throwIllegalStateMessage("__typename was not found");
                    return null;
                }
                TypeCondition messageCondition = AppUtils2.createStringSet("Message");
                Set openTypes = config.blocklist;
                ActivityMessage onMessage;
                // Each fragment is decided on its own, so both, one or neither may be set. A
                // fragment that is not allowed stays null.
                if (AppUtils2.shouldAllow(messageCondition, allowList, typename, openTypes)) {
                    reader.skipValue();
                    onMessage = MessageAdapter4.fromJson(reader, config);
                } else {
                    onMessage = null;
                }

                ActivityCall onCall;
                if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), allowList, typename, openTypes)) {
                    reader.skipValue();
                    onCall = ActivitySessionAdapter.fromJson(reader, config);
                } else {
                    onCall = null;
                }

                // Required fields are checked only after both fragments are read. A missing id is
                // therefore reported after fragment parsing.
                if (id == null) {
                    JsonErrors.missingField(reader, "id");
                    throw null;
                } else if (createdAt == null) {
                    JsonErrors.missingField(reader, "createdAt");
                    throw null;
                } else if (direction == null) {
                    JsonErrors.missingField(reader, "direction");
                    throw null;
                }
                return new DirectedActivityNode(typename, id, createdAt, direction, onMessage, onCall);
            }
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, KeyedConfig config, Object value) {

        DirectedActivityNode activitymessage = (DirectedActivityNode) value;
        jsonWriter.getClass();
        config.getClass();
        activitymessage.getClass();
        jsonWriter.name("__typename");
        StringAdapter stringAdapter = Adapters.STRING;
        stringAdapter.write(jsonWriter, config, activitymessage.typename);
        jsonWriter.name("id");
        stringAdapter.write(jsonWriter, config, activitymessage.id);
        jsonWriter.name("createdAt");
        StringBuilders.writeValue(activitymessage.createdAt, jsonWriter, "direction");
        // Direction is written as its raw string value.
        jsonWriter.valueString(activitymessage.direction.rawValue);
        ActivityMessage onMessage = activitymessage.onMessage;
        if (onMessage != null) {
            MessageAdapter4.toJson(jsonWriter, config, onMessage);
        }

        ActivityCall activitycall = activitymessage.onCall;
        if (activitycall != null) {
            ActivitySessionAdapter.toJson(jsonWriter, config, activitycall);
        }

    }
}
