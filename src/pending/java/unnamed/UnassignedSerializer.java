package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Static helpers that read and write the unassigned-event fields. fieldNames must stay in the
 * order the read branches expect.
 */
public abstract class UnassignedSerializer implements JsonAdapter {
    /**
     * selectName returns the index in this list, so reordering it changes which branch reads each
     * key.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"unassignedAt", "unassignedBy", "unassignedFrom"});

    /**
     * Reads until a key outside fieldNames appears. A repeated key keeps its last value. Only
     * unassignedAt is required; the other two may stay null.
     */
    public static TaskUnassignedFromUserEvent readUnassignedInfo(JsonReader2 reader, CustomScalarAdapters customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Instant instant = null;
        UnassignedBy unassignedBy = null;
        UnassignedFrom unassignedFrom = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                instant = (Instant) StringBuilders.readValue(HomeComposablesKt.emptyState, reader, customScalarAdapters);
            } else if (index == 1) {
                JsonAdapter adapter = new NullableAdapter2(UserFieldsAdapter.instance, false);
                MultiRoleHolder multiRole = new MultiRoleHolder(new NullableAdapter(adapter));
                Object value = null;
                // A GraphQL error while reading this optional field is swallowed, and the field is
                // left null instead of failing the whole event.
                try {
                    value = multiRole.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ignored) {
                }
                unassignedBy = (UnassignedBy) value;
            } else if (index == 2) {
                JsonAdapter adapter = new NullableAdapter2(DisplayNameRecordAdapter.INSTANCE, false);
                MultiRoleHolder multiRole = new MultiRoleHolder(new NullableAdapter(adapter));
                Object value = null;
                try {
                    value = multiRole.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException ignored) {
                }
                unassignedFrom = (UnassignedFrom) value;
            } else {
                break;
            }
        }
        // A missing unassignedAt is reported through throwMissingField. The throw null after it
        // runs only if that call returns.
        if (instant != null) {
            return new TaskUnassignedFromUserEvent(instant, unassignedBy, unassignedFrom);
        }
        JsonErrors.throwMissingField(reader, "unassignedAt");
        throw null;
    }

    /**
     * Writes the three fields in a fixed order. A null unassignedBy or unassignedFrom is written
     * as an explicit JSON null rather than omitted.
     */
    public static void writeUnassignedInfo(JsonWriter2 writer, CustomScalarAdapters customScalarAdapters, TaskUnassignedFromUserEvent event) {
        writer.getClass();
        customScalarAdapters.getClass();
        event.getClass();
        writer.name("unassignedAt");
        StringBuilders.writeValue(event.unassignedAt, writer, "unassignedBy");
        UserFieldsAdapter userFieldsAdapter = UserFieldsAdapter.instance;
        JsonAdapter adapterAssignedBy = new NullableAdapter2(userFieldsAdapter, false);
        UnassignedBy unassignedBy = event.unassignedBy;
        if (unassignedBy == null) {
            writer.nullValue();
        } else {
            adapterAssignedBy.write(writer, customScalarAdapters, unassignedBy);
        }
        writer.name("unassignedFrom");
        JsonAdapter adapterAssignedFrom = new NullableAdapter2(DisplayNameRecordAdapter.INSTANCE, false);
        UnassignedFrom unassignedFrom = event.unassignedFrom;
        if (unassignedFrom == null) {
            writer.nullValue();
        } else {
            adapterAssignedFrom.write(writer, customScalarAdapters, unassignedFrom);
        }
    }
}
