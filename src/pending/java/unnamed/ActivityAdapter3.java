package unnamed;

import com.telmelia.graphql.api.type.ActivityDirection;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes ActivityData2: common fields plus optional Message and Call fragments chosen by
 * __typename.
 */
public final class ActivityAdapter3 implements JsonAdapter {
    public static final ActivityAdapter3 INSTANCE = new ActivityAdapter3();

    public static final List RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "createdAt", "direction"});

    @Override
    public final Object read(JsonReader2 reader, KeyedConfig scalarAdapters) {
        reader.getClass();
        scalarAdapters.getClass();
        Set allowlist = scalarAdapters.allowlist;
        String typename = null;
        String id = null;
        Instant createdAt = null;
        ActivityDirection direction = null;
        while (true) {
            // Reading stops at the first name not in RESPONSE_NAMES; the fragment readers then
            // take over from that point.
            int selectName = reader.selectName(RESPONSE_NAMES);
            if (selectName == 0) {
                typename = (String) StringBuilders.readOptional(Adapters.UNIVERSAL, reader, scalarAdapters);
            } else if (selectName == 1) {
                id = (String) StringBuilders.readOptional(Adapters.UNIVERSAL, reader, scalarAdapters);
            } else if (selectName == 2) {
                AdapterDescriptor instantAdapter = HomeComposablesKt.emptyState;
                UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
                createdAt = (Instant) StringBuilders.readRequired(instantAdapter, reader, scalarAdapters);
            } else if (selectName == 3) {
                ValueAdapter adapter = ValueAdapter.ACTIVITY_DIRECTION_ADAPTER;
                UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
                // direction has no null wrapper; a missing direction is caught by the check below.
                direction = (ActivityDirection) new MultiRoleHolder(adapter).read(reader, scalarAdapters);
            } else {
                break;
            }
        }
        // __typename is required; without it reading fails with "__typename was not found".
        if (typename != null) {
            Element2 element = AppUtils2.createStringSet("Message");
            Set blocklist = scalarAdapters.blocklist;
            OnMessage3 onMessage = null;
            OnCall onCall = null;
            // Each fragment is checked separately against the allowlist and blocklist, so neither,
            // one or both may be read.
            if (AppUtils2.shouldAllow(element, allowlist, typename, blocklist)) {
                reader.skipName();
                onMessage = MessageJsonAdapter2.read(reader, scalarAdapters);
            }
            if (AppUtils2.shouldAllow(AppUtils2.createStringSet("Call"), allowlist, typename, blocklist)) {
                reader.skipName();
                onCall = CallJsonAdapter.read(reader, scalarAdapters);
            }
            // The required fields are checked only after the fragments are read, so a missing id
            // is reported after fragment input has been consumed.
            if (id == null) {
                JsonErrors.missingField(reader, "id");
                throw null;
            }
            if (createdAt == null) {
                JsonErrors.missingField(reader, "createdAt");
                throw null;
            }
            if (direction != null) {
                return new ActivityData2(typename, id, createdAt, direction, onMessage, onCall);
            }
            JsonErrors.missingField(reader, "direction");
            throw null;
        }
        ImageHelper.throwIllegalStateMessage("__typename was not found");
        return null;
    }

    @Override
    public final void write(JsonWriter2 writer, KeyedConfig scalarAdapters, Object value) {
        ActivityData2 activityData = (ActivityData2) value;
        writer.getClass();
        scalarAdapters.getClass();
        activityData.getClass();
        writer.name("__typename");
        UniversalAdapter universalAdapter = Adapters.UNIVERSAL;
        universalAdapter.write(writer, scalarAdapters, activityData.typename);
        writer.name("id");
        universalAdapter.write(writer, scalarAdapters, activityData.id);
        writer.name("createdAt");
        // writeValue is given the next field name, direction, and the valueString call that
        // follows writes that field's raw value.
        StringBuilders.writeValue(activityData.createdAt, writer, "direction");
        writer.valueString(activityData.direction.rawValue);
        OnMessage3 onMessage = activityData.onMessage;
        // Each fragment is written only when present, and no field name is written before it.
        if (onMessage != null) {
            MessageJsonAdapter2.write(writer, scalarAdapters, onMessage);
        }
        OnCall onCall = activityData.onCall;
        if (onCall != null) {
            CallJsonAdapter.write(writer, scalarAdapters, onCall);
        }
    }
}
