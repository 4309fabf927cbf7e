/*
 * Converts OnTaskDueDateRemovedEvent values to and from JSON objects with two fields, removedAt
 * and removedBy. deserializeRemoval walks the names in REMOVED_FIELDS and requires removedAt,
 * while removedBy may be absent or null; serializeRemoval writes both fields back in a fixed
 * order. Both sides use InstantAdapter for the timestamp and UserAdapter10, wrapped in
 * ObjectAdapter, for the user.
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
import kotlin.time.Instant;

public abstract class RemovedInfoAdapter {
    /**
     * deserializeRemoval's branches treat index 0 as removedAt and 1 as removedBy, so the order of
     * this list is part of the parsing.
     */
    public static final List REMOVED_FIELDS = CollectionsKt.listOf(new String[]{"removedAt", "removedBy"});

    /**
     * Loops until selectName returns something other than 0 or 1; only removedAt is checked
     * afterwards, so a missing removedBy yields null. Example: {"removedAt": t} gives an event
     * whose removedBy is null.
     */
    public static OnTaskDueDateRemovedEvent deserializeRemoval(JsonReader jsonReader2, CustomScalarAdapters customScalarAdapters2) throws IOException {
        Instant removedAt = null;
        UpdatedBy removedBy = null;
        while (true) {
            int index = jsonReader2.selectName(REMOVED_FIELDS);
            if (index != 0) {
                if (index != 1) {
                    if (removedAt != null) {
                        return new OnTaskDueDateRemovedEvent(removedAt, removedBy);
                    }
                    Assertions.missingField(jsonReader2, "removedAt");
                    throw null;
                }
                UserAdapter10 userAdapter = UserAdapter10.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // NullableAdapter turns a JSON null into null, and the ErrorAwareAdapter around it
                // is the layer whose ApolloGraphQLException is caught below.
                ErrorAwareAdapter adapter = new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(userAdapter, false)));
                Object value = null;
                try {
                    value = adapter.fromJson(jsonReader2, customScalarAdapters2);
                } catch (ApolloGraphQLException e) {
                    // a GraphQL error while reading removedBy leaves it null
                }
                removedBy = (UpdatedBy) value;
            } else {
                InstantAdapter instantAdapter = InstantAdapter.INSTANCE;
                Adapter stringAdapter = Adapters.StringAdapter;
                // This branch has no catch, so anything InstantAdapter throws here propagates,
                // unlike a failure while reading removedBy.
                removedAt = (Instant) instantAdapter.fromJson(jsonReader2, customScalarAdapters2);
            }
        }
    }

    public static void serializeRemoval(JsonWriter jsonWriter2, CustomScalarAdapters customScalarAdapters2, OnTaskDueDateRemovedEvent onTaskDueDateRemovedEvent) throws IOException {
        jsonWriter2.name("removedAt");
        Adapter stringAdapter = Adapters.StringAdapter;
        // removedAt is written, then the "removedBy" name, so no separate name() call comes before
        // the null or value written below.
        InstantAdapter.INSTANCE.toJson(jsonWriter2, customScalarAdapters2, onTaskDueDateRemovedEvent.removedAt); jsonWriter2.name("removedBy");
        // Unlike the reader, this is not wrapped in NullableAdapter, so the null check below
        // writes JSON null itself and this adapter only ever receives a non-null user.
        Adapter nullable$com$apollographql$apollo$api$json$JsonAdapter$default = new ObjectAdapter(UserAdapter10.INSTANCE, false);
        UpdatedBy removedBy = onTaskDueDateRemovedEvent.removedBy;
        if (removedBy == null) {
            jsonWriter2.nullValue();
        } else {
            nullable$com$apollographql$apollo$api$json$JsonAdapter$default.toJson(jsonWriter2, customScalarAdapters2, removedBy);
        }
    }
}
