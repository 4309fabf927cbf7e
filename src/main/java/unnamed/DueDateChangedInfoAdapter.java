/*
 * Converts between the JSON of a task's due-date-changed event and OnTaskDueDateChangedEvent.
 * fromJson fills one local per known name, requires changedAt and dueDate, and lets changedBy stay
 * null. toJson writes the three fields in list order. Both methods are static and keep no state
 * between calls.
 */
package unnamed;

import com.apollographql.apollo.api.Assertions;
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

/**
 * Reads and writes a task event's `... on TaskDueDateChangedEvent { changedAt changedBy { id displayName } dueDate }`
 * (LoadTaskHistory's document) into OnTaskDueDateChangedEvent, as TaskEventJsonAdapter calls it
 * (read as CreationInfoAdapter reads the created event: the user through the build's
 * reader of ChangedByUser, IdNameSerializer3, a GraphQL error on it leaving it null).
 */
public abstract class DueDateChangedInfoAdapter {
    /**
     * selectName gives a name's position in this list, so the branches in fromJson depend on this
     * order: 0 changedAt, 1 changedBy, 2 dueDate.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"changedAt", "changedBy", "dueDate"});

    public static OnTaskDueDateChangedEvent fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Instant changedAt = null;
        ChangedByUser changedBy = null;
        Instant dueDate = null;
        // Names may come in any order: for dueDate, changedAt, changedBy the loop takes 2, 0, 1,
        // then stops at the first index outside 0..2.
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                changedAt = InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                try {
                    // A GraphQL error raised while reading the user is caught below, so the event
                    // still builds with changedBy null; a JSON null also gives null, through
                    // NullableAdapter.
                    changedBy = (ChangedByUser) new ErrorAwareAdapter(new NullableAdapter(new ObjectAdapter(IdNameSerializer3.INSTANCE, false))).fromJson(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    changedBy = null;
                }
            } else if (index == 2) {
                dueDate = InstantAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            } else {
                break;
            }
        }
        if (changedAt == null) {
            // missingField throws, so an event without changedAt or dueDate is never built.
            Assertions.missingField(reader, "changedAt");
            throw null;
        }
        if (dueDate == null) {
            Assertions.missingField(reader, "dueDate");
            throw null;
        }
        return new OnTaskDueDateChangedEvent(changedAt, changedBy, dueDate);
    }

    public static void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnTaskDueDateChangedEvent value) throws IOException {
        writer.name("changedAt");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getChangedAt());
        writer.name("changedBy");
        // Writing uses no error wrapper; a null changedBy goes out as JSON null.
        new NullableAdapter(new ObjectAdapter(IdNameSerializer3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getChangedBy());
        writer.name("dueDate");
        InstantAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getDueDate());
    }
}
