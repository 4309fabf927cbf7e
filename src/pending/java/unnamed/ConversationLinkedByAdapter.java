package unnamed;

import com.apollographql.apollo.exception.ApolloGraphQLException;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.time.Instant;

/**
 * Reads and writes the createdAt and linkedBy fields of a task-linked-to-conversation event.
 */
public abstract class ConversationLinkedByAdapter implements JsonAdapter {
    /**
     * The list order sets the selectName indexes: 0 is createdAt and 1 is linkedBy.
     */
    public static final List jsonNames = CollectionsKt.listOf(new String[]{"createdAt", "linkedBy"});

    public static OnTaskLinkedToConversationActivityEvent fromJson(JsonReader2 reader, KeyedConfig customScalarAdapters) {
        reader.getClass();
        customScalarAdapters.getClass();
        Instant instant = null;
        LinkedBy2 linkedBy = null;
        while (true) {
            int index = reader.selectName(jsonNames);
            if (index == 0) {
                DateMapper dateMapper = oj.a;
                instant = (Instant) StringBuilders.readValue(HomeComposablesKt.emptyState, reader, customScalarAdapters);
            } else if (index != 1) {
                if (instant == null) {
                    JsonErrors.missingField(reader, "createdAt");
                    throw null;
                }
                return new OnTaskLinkedToConversationActivityEvent(instant, linkedBy);
            } else {
                DateMapper dateMapper = oj.a;
                MultiRoleHolder linkedByAdapter = new MultiRoleHolder(new a9b(new NullableAdapter2(IdNameSerializer2.INSTANCE, false)));
                Object parsed = null;
                try {
                    parsed = linkedByAdapter.read(reader, customScalarAdapters);
                } catch (ApolloGraphQLException e) {
                    // A linkedBy value that fails to parse is read as null.
                }
                linkedBy = (LinkedBy2) parsed;
            }
        }
    }

    public static void toJson(JsonWriter2 writer, KeyedConfig customScalarAdapters, OnTaskLinkedToConversationActivityEvent event) {
        writer.getClass();
        customScalarAdapters.getClass();
        event.getClass();
        writer.name("createdAt");
        DateMapper dateMapper = oj.a;
        // Writes the createdAt value, then the "linkedBy" name for the value written below.
        StringBuilders.writeValueAndName(event.createdAt, writer, "linkedBy");
        JsonAdapter nullableAdapter = new NullableAdapter2(IdNameSerializer2.INSTANCE, false);
        LinkedBy2 linkedBy = event.linkedBy;
        // A null linkedBy is written as an explicit JSON null, not left out.
        if (linkedBy == null) {
            writer.nullValue();
        } else {
            nullableAdapter.write(writer, customScalarAdapters, linkedBy);
        }
    }
}
