package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * REMOVED_FIELDS order fixes the indices read below: 0 is removedAt and 1 is removedBy.
 */
public abstract class RemovedInfoAdapter implements JsonAdapter {
    public static final List REMOVED_FIELDS = CollectionsKt.listOf(new String[]{"removedAt", "removedBy"});

    public static OnTaskDueDateRemovedEvent deserializeRemoval(JsonReader2 jsonReader2, KeyedConfig customScalarAdapters2) {
        Instant removedAt = null;
        RemovedByUser removedBy = null;
        while (true) {
            // Any index other than 0 or 1 ends the loop. removedAt is required; removedBy may stay
            // null.
            int index = jsonReader2.selectName(REMOVED_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (removedAt != null) {
                        return new OnTaskDueDateRemovedEvent(removedAt, removedBy);
                    }
                    JsonErrors.missingField(jsonReader2, "removedAt");
                    throw null;
                }
                UserAdapter10 userAdapter = UserAdapter10.INSTANCE;
                StringJsonAdapter stringAdapter = Adapters.StringAdapter;
                MultiRoleHolder adapter = new MultiRoleHolder(new NullableAdapter(new NullableAdapter2(userAdapter, false)));
                Object value = null;
                // A GraphQL error while reading removedBy is swallowed, so the event is still
                // built with removedBy null.
                try {
                    value = adapter.read(jsonReader2, customScalarAdapters2);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error while reading removedBy leaves it null
                }
                removedBy = (RemovedByUser) value;
            } else {
                InstantAdapter instantAdapter = ScalarAdapters.INSTANT;
                StringJsonAdapter stringAdapter = Adapters.StringAdapter;
                removedAt = (Instant) StringBuilders.read(instantAdapter, jsonReader2, customScalarAdapters2);
            }
        }
    }

    public static void serializeRemoval(JsonWriter2 jsonWriter2, KeyedConfig customScalarAdapters2, OnTaskDueDateRemovedEvent onTaskDueDateRemovedEvent) {
        jsonWriter2.name("removedAt");
        StringJsonAdapter stringAdapter = Adapters.StringAdapter;
        // The "removedBy" name goes to this helper, so no separate name() call comes before the
        // null or value written below.
        StringBuilders.writeValueAndName(onTaskDueDateRemovedEvent.removedAt, jsonWriter2, "removedBy");
        JsonAdapter nullable$com$apollographql$apollo$api$json$JsonAdapter$default = new NullableAdapter2(UserAdapter10.INSTANCE, false);
        RemovedByUser removedBy = onTaskDueDateRemovedEvent.removedBy;
        // A null removedBy is written as an explicit JSON null, not left out.
        if (removedBy == null) {
            jsonWriter2.nullValue();
        } else {
            nullable$com$apollographql$apollo$api$json$JsonAdapter$default.write(jsonWriter2, customScalarAdapters2, removedBy);
        }
    }
}
