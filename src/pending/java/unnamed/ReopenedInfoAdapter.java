package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes the task-reopened event. reopenedAt is required and reopenedBy is optional.
 */
public abstract class ReopenedInfoAdapter implements JsonAdapter {
    /**
     * The position in this list is the index that fromJson branches on.
     */
    public static final List fieldNames = CollectionsKt.listOf(new String[]{"reopenedAt", "reopenedBy"});

    public static OnTaskReopenedEvent fromJson(JsonReader2 reader, KeyedConfig keyed) {
        reader.getClass();
        keyed.getClass();
        Instant reopenedAt = null;
        ReopenedBy reopenedBy = null;
        while (true) {
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                AdapterDescriptor descriptor = HomeComposablesKt.emptyState;
                UniversalAdapter mapper = Adapters.universalAdapter;
                // This read has no catch, so an error in reopenedAt propagates.
                reopenedAt = (Instant) StringBuilders.readWith(descriptor, reader, keyed);
            } else {
                // Any index other than 0 or 1 ends the object.
                if (index != 1) {
                    if (reopenedAt == null) {
                        // missingField is expected to throw; throw null is a fallback that still
                        // aborts.
                        JsonErrors.missingField(reader, "reopenedAt");
                        throw null;
                    }
                    return new OnTaskReopenedEvent(reopenedAt, reopenedBy);
                }
                UserAdapter12 userAdapter = UserAdapter12.instance;
                UniversalAdapter mapper = Adapters.universalAdapter;
                NullableAdapter2 nullable = new NullableAdapter2(userAdapter, false);
                NullableAdapter wrapped = new NullableAdapter(nullable);
                MultiRoleHolder reader2 = new MultiRoleHolder(wrapped);
                Object value = null;
                // An error reading reopenedBy is swallowed and the field stays null.
                try {
                    value = reader2.read(reader, keyed);
                } catch (ApolloGraphQLException e) {
                }
                reopenedBy = (ReopenedBy) value;
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig keyed, OnTaskReopenedEvent event) {
        writer.getClass();
        keyed.getClass();
        event.getClass();
        writer.name("reopenedAt");
        UniversalAdapter mapper = Adapters.universalAdapter;
        // writeAndName is given the next field name, "reopenedBy". No separate name call follows,
        // so the value written below relies on it.
        StringBuilders.writeAndName(event.reopenedAt, writer, "reopenedBy");
        UserAdapter12 userAdapter = UserAdapter12.instance;
        JsonAdapter reopenedByAdapter = new NullableAdapter2(userAdapter, false);
        ReopenedBy reopenedBy = event.reopenedBy;
        if (reopenedBy == null) {
            writer.nullValue();
        } else {
            reopenedByAdapter.write(writer, keyed, reopenedBy);
        }
    }
}
